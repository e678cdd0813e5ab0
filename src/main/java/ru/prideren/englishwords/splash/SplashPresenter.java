/*
 * Drives the splash screen: startSplash either runs a background chain or, for MIR builds, sets
 * fixed local settings and moves on at once. The chain decrypts the stored database through the
 * server when needed, fetches remote config for logged-out users, syncs the user and loads
 * languages; two timers may navigate earlier. Results come back on the main thread, where
 * handleUserSyncResult or handleSyncError tells the view which screen to open. Database failures
 * are wrapped in LoadException so the error handler can show a load error instead of moving on.
 */
package ru.prideren.englishwords.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import analytics.Analytics;

import errors.ErrorReporter;

import flavor.BuildConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import metrica.MainAppMetrica;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import presenter.BasePresenter;

import ru.prideren.data.Language;
import ru.prideren.data.WordsDatabase;
import ru.prideren.data.WordsOpenHelper;
import ru.prideren.data.api.misc.MiscService;
import ru.prideren.data.preferences.AppPreferences;
import ru.prideren.data.preferences.UserStorage;
import ru.prideren.data.repository.remote_config.RemoteConfigStorage;
import ru.prideren.data.repository.SyncRepository;
import ru.prideren.englishwords.EnglishWordsApp;

import session.SessionInfo;

import settings.FeatureMode;

import sync.UserSyncResult;

public class SplashPresenter extends BasePresenter<SplashView> {
    private final WordsDatabase wordsRepository;
    private final UserStorage userStorage;
    private final SyncRepository syncRepository;
    private final ErrorReporter errorReporter;
    private final Context context;
    private final AppPreferences appPreferences;
    private final RemoteConfigStorage remoteConfigStorage;
    private final MiscService miscService;
    private final SessionInfo sessionInfo;
    /**
     * Kept in fields so that a repeated startSplash disposes the previous timer before scheduling
     * a new one, and so that the chain's end can cancel both.
     */
    private Disposable onboardingTimer;
    private Disposable mainScreenTimer;
    private final Analytics analytics;

    SplashPresenter(WordsDatabase wordsRepository, UserStorage userStorage, SyncRepository syncRepository, ErrorReporter errorReporter, Context context, AppPreferences appPreferences, RemoteConfigStorage remoteConfigStorage, Analytics analytics, SessionInfo sessionInfo, MiscService miscService) {
        this.wordsRepository = wordsRepository;
        this.userStorage = userStorage;
        this.syncRepository = syncRepository;
        this.errorReporter = errorReporter;
        this.context = context;
        this.appPreferences = appPreferences;
        this.remoteConfigStorage = remoteConfigStorage;
        this.analytics = analytics;
        this.sessionInfo = sessionInfo;
        this.miscService = miscService;
    }

    void startSplash(Activity activity, @Nullable UserSyncResult downloadedUserSyncData) {
        // The non-MIR branch schedules both timers; the sequence's end disposes them, so they act
        // only while it is still running.
        if (!BuildConfig.IS_MIR) { // normal
            analytics.setDeviceInfo(MainAppMetrica.getDeviceInfo(activity));
            analytics.setSessionId(sessionInfo.getId());

            // Steps run in order, each starting only after the previous one completes; an error in
            // any step skips the rest and goes to the error handler.
            Disposable disposable = loadStoredWords()
                    .andThen(Completable.defer(() -> fetchRemoteConfig(activity)))
                    .andThen(loadUserData())
                    .andThen(syncRepository.loadLanguages())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(languages -> {
                        onboardingTimer.dispose();
                        mainScreenTimer.dispose();
                        handleUserSyncResult(downloadedUserSyncData, languages);
                    }, throwable -> {
                        onboardingTimer.dispose();
                        mainScreenTimer.dispose();
                        handleSyncError(throwable);
                    });
            addDisposable(disposable);

            if (onboardingTimer != null) onboardingTimer.dispose();
            // Example: if the chain finishes after 2 s, both timers are cancelled before firing;
            // if it takes 5 s, onboarding opens at 3 s and the 8 s timer is cancelled.
            onboardingTimer = addDisposable(Single.timer(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::navigateToOnboarding));

            if (mainScreenTimer != null) mainScreenTimer.dispose();
            mainScreenTimer = addDisposable(Single.timer(8, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::navigateToMain));
        } else { // MIR
            Language lang = Language.fromContext(context);
            userStorage.setLanguage(lang);

            // MIR builds skip the network and use fixed settings: the device language and 10 words
            // per day.
            userStorage.setWordsPerDay(10L);

            FeatureMode state = userStorage.getFeatureMode();
            // The app is notified only when the mode actually changes, so an already disabled mode
            // triggers no callback.
            if (state != FeatureMode.DISABLED) {
                userStorage.setFeatureMode(FeatureMode.DISABLED);
                EnglishWordsApp.getInstance().onFeatureModeChanged();
            }
            syncRepository.markAsSynced();

            getView().openNextScreen(false, false, null);
        }
    }

    /**
     * Syncs the user and stores the emitted sync version in preferences, then drops the value so
     * that only completion matters.
     */
    private Completable loadUserData() {
        return syncRepository.syncUser(true)
                .map(version -> {
                    appPreferences.setSyncVersion(version);
                    return version;
                })
                .ignoreElement();
    }

    /**
     * Completes immediately unless the database reports that it needs decryption.
     */
    private Completable loadStoredWords() {
        return wordsRepository.needsDecryption()
                .flatMapCompletable(this::decryptDatabase);
    }

    // Sends the local database file to the server and replaces it with the decrypted copy
    private CompletableSource decryptDatabase(Boolean needsDecryption) {
        if (!needsDecryption) {
            return Completable.complete();
        }
        File databasePath = context.getDatabasePath("english-words-db");
        // onErrorResumeNext sits after both the upload and the replacement, so a failure of either
        // becomes a LoadException.
        return miscService.decryptDb(RequestBody.create(databasePath, MediaType.parse("application/octet-stream")))
                .flatMapCompletable(this::replaceDatabase)
                .onErrorResumeNext(throwable -> mapToLoadError());
    }

    private CompletableSource replaceDatabase(ResponseBody body) {
        return Completable.fromAction(() -> WordsOpenHelper.replaceDatabase(context, body.byteStream()));
    }

    private CompletableSource mapToLoadError() {
        return Completable.error(new LoadException());
    }

    /**
     * The timer's tick value is ignored; the parameter only fits the subscriber signature.
     */
    private void navigateToOnboarding(Long aLong) throws Exception {
        getView().navigateToOnboarding();
    }

    private void navigateToMain(Long aLong) throws Exception {
        getView().navigateToMain();
    }

    private CompletableSource fetchRemoteConfig(Activity activity) {
        // Being deferred in the chain, this login check runs only after stored words load; only
        // logged-out users init and fetch remote config.
        if (!userStorage.isLoggedIn(true)) {
            remoteConfigStorage.init(activity);
            return remoteConfigStorage.fetch(5, false);
        } else {
            return Completable.complete();
        }
    }

    private void handleUserSyncResult(
            @Nullable UserSyncResult downloadedUserSyncResult,
            List<Language> languages) {
        boolean isLoggedIn = userStorage.isLoggedIn(true);

        // A logged-out user with exactly one available language gets it set automatically; with
        // two or more, the stored choice is kept.
        if (languages.size() == 1 && !isLoggedIn) {
            userStorage.setLanguage(languages.get(0));
        }
        Language lastLanguage = userStorage.getLanguage();

        // analytics
        if (lastLanguage != null) analytics.setLanguage(lastLanguage.getCode());

        // The sync result is passed on only for logged-in users; the second flag tells the view
        // that no language is chosen yet.
        getView().openNextScreen(!isLoggedIn, lastLanguage == null, isLoggedIn ? downloadedUserSyncResult : null);
    }

    private void handleSyncError(Throwable throwable) {
        errorReporter.report(throwable);

        // Remote config and database failures show a load error; any other failure opens the next
        // screen with both flags true, as for a logged-out user without a language.
        if (throwable instanceof RemoteConfigStorage.FetchException
                || throwable instanceof LoadException) {
            getView().showLoadError();
        } else {
            getView().openNextScreen(true, true, null);
        }
    }

    /**
     * Marks database decryption failures so that handleSyncError can tell them apart from other
     * errors.
     */
    private static class LoadException extends Exception { }
}
