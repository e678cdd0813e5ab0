/*
 * Calls the backend for the language list and the user sync, using the token from UserStorage and
 * the version kept in AppPreferences.
 */
package ru.prideren.data.repository;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.prideren.data.Language;
import ru.prideren.data.api.ApiService;
import ru.prideren.data.preferences.AppPreferences;
import ru.prideren.data.preferences.UserStorage;

public class SyncRepository {
    private final ApiService api;
    private final UserStorage userStorage;
    private final AppPreferences appPreferences;

    @Inject
    public SyncRepository(ApiService api, UserStorage userStorage, AppPreferences appPreferences) {
        this.api = api;
        this.userStorage = userStorage;
        this.appPreferences = appPreferences;
    }

    public Single<List<Language>> loadLanguages() {
        return api.getLanguages();
    }

    /**
     * The sync version: for a logged-in user the stored one is posted to the backend, which answers
     * the version it keeps; otherwise the stored one, with no request. Every call of a logged-in
     * user posts, forced or not.
     */
    public Single<Long> syncUser(boolean force) {
        // isLoggedIn only tests for a stored token, so past this check getToken is not null.
        if (!userStorage.isLoggedIn(true)) {
            // Single.just reads the version now, at the call, not when the Single is subscribed.
            return Single.just(appPreferences.getSyncVersion());
        }
        // The body is the JSON object {"version": n}, and the token goes into the Authorization
        // header exactly as stored, with no prefix added.
        return api.syncUser(userStorage.getToken(),
                Collections.singletonMap("version", appPreferences.getSyncVersion()));
    }

    public void markAsSynced() {
        appPreferences.setSynced();
    }
}
