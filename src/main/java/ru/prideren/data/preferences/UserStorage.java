/*
 * Keeps the sign-in token, learning language, words per day and feature mode in the injected
 * preferences; AppModule supplies one "app" file, which AppPreferences and ConsentManager share,
 * so keys must differ across the three classes.
 */
package ru.prideren.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

import ru.prideren.data.Language;

import settings.FeatureMode;

public class UserStorage {
    /** The sign-in token; a user who has one is logged in. */
    public static final String KEY_TOKEN = "token";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_WORDS_PER_DAY = "words_per_day";
    private static final String KEY_FEATURE_MODE = "feature_mode";

    private final SharedPreferences prefs;

    @Inject
    public UserStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Whether a sign-in token is stored; the flag does not change that check. */
    public boolean isLoggedIn(boolean checkToken) {
        return getToken() != null;
    }

    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public Language getLanguage() {
        // Null when no code was ever stored, which callers must handle.
        String code = prefs.getString(KEY_LANGUAGE, null);
        return code != null ? new Language(code) : null;
    }

    public void setLanguage(Language language) {
        // language must not be null; its code is what getLanguage rebuilds.
        prefs.edit().putString(KEY_LANGUAGE, language.getCode()).apply();
    }

    public void setWordsPerDay(long wordsPerDay) {
        prefs.edit().putLong(KEY_WORDS_PER_DAY, wordsPerDay).apply();
    }

    public FeatureMode getFeatureMode() {
        // ENABLED when nothing was stored; a stored string that is not an exact constant name
        // makes valueOf throw IllegalArgumentException.
        return FeatureMode.valueOf(prefs.getString(KEY_FEATURE_MODE, FeatureMode.ENABLED.name()));
    }

    public void setFeatureMode(FeatureMode mode) {
        prefs.edit().putString(KEY_FEATURE_MODE, mode.name()).apply();
    }
}
