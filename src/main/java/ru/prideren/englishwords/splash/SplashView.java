/*
 * Callbacks the splash presenter drives: one shows a load error, three leave for the next screen.
 */
package ru.prideren.englishwords.splash;

import androidx.annotation.Nullable;

import sync.UserSyncResult;

public interface SplashView {
    void openNextScreen(boolean notLoggedIn, boolean noLanguage, @Nullable UserSyncResult userSyncResult);

    void showLoadError();

    void navigateToOnboarding();

    void navigateToMain();
}
