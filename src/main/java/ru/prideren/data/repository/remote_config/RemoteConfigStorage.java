/*
 * Holds remote config values as strings in the "remote_config" preferences: init fills in bundled
 * defaults, fetch overwrites them with the backend's values, and the getters parse on each read.
 * This class never removes a key.
 */
package ru.prideren.data.repository.remote_config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.prideren.data.api.ApiService;
import ru.prideren.turkishwords.R;

/** The remote config's values, kept in their own preferences. */
@Singleton
public class RemoteConfigStorage {
    private final SharedPreferences prefs;
    private final ApiService api;
    /** Whether this process has fetched the config already (the component lives as long). */
    private volatile boolean fetched;

    @Inject
    public RemoteConfigStorage(Context context, ApiService api) {
        this.prefs = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        this.api = api;
    }

    /** Applies the bundled defaults to the keys that have no value yet. */
    public void init(Activity activity) {
        Map<String, String> defaults = new Gson().fromJson(
                new InputStreamReader(activity.getResources().openRawResource(R.raw.remote_config_defaults)),
                new TypeToken<Map<String, String>>() { }.getType());
        // With replace false, keys already present keep their value, so init may run before or
        // after a fetch.
        put(defaults, false);
    }

    /**
     * Loads the backend's config into the stored values, failing with FetchException. Once this
     * process has fetched, only force fetches again.
     */
    public Completable fetch(long timeoutSeconds, boolean force) {
        // defer reads the flag at subscription, so the same Completable subscribed twice can
        // request once and then skip.
        return Completable.defer(() -> fetched && !force ? Completable.complete() : api.getConfig()
                .timeout(timeoutSeconds, TimeUnit.SECONDS)
                .doOnSuccess(values -> {
                    // The flag is set only after the values are written, so a failed or timed-out
                    // request leaves it false and the next call tries again.
                    put(values, true);
                    fetched = true;
                })
                .ignoreElement()
                .onErrorResumeNext(throwable -> Completable.error(new FetchException(throwable))));
    }

    private void put(Map<String, String> values, boolean replace) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (replace || !prefs.contains(entry.getKey())) editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public long getLong(String key) {
        // 0 for a missing key; a stored non-number makes parseLong throw NumberFormatException.
        return Long.parseLong(getString(key, "0"));
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, gives true; a missing key or any other text gives
        // false.
        return Boolean.parseBoolean(getString(key, "false"));
    }

    public static class FetchException extends Exception {
        /**
         * Wraps the request's own error, e.g. the TimeoutException that the timeout raises.
         */
        FetchException(Throwable cause) {
            super(cause);
        }
    }
}
