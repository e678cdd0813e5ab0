/*
 * Stores the sync version and a synced flag in the injected preferences.
 */
package ru.prideren.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class AppPreferences {
    private static final String KEY_SYNC_VERSION = "sync_version";
    private static final String KEY_SYNCED = "synced";

    private final SharedPreferences prefs;

    @Inject
    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setSyncVersion(long version) {
        // apply writes to disk in the background, but a following getSyncVersion already sees the
        // new value.
        prefs.edit().putLong(KEY_SYNC_VERSION, version).apply();
    }

    public long getSyncVersion() {
        // 0 until setSyncVersion has run.
        return prefs.getLong(KEY_SYNC_VERSION, 0);
    }

    public void setSynced() {
        prefs.edit().putBoolean(KEY_SYNCED, true).apply();
    }
}
