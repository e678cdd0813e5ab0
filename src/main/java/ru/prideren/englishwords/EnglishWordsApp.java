/*
 * Builds the Dagger component when the process starts and hands it out through a static instance;
 * onFeatureModeChanged swaps in a fresh component.
 */
package ru.prideren.englishwords;

import android.app.Application;

public class EnglishWordsApp extends Application {
    private static EnglishWordsApp instance;

    private AppComponent appComponent;

    public static EnglishWordsApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        appComponent = createComponent();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** Objects injected from now on are made under the new feature mode. */
    public void onFeatureModeChanged() {
        // Objects already taken from the old component stay as they are, and the new component has
        // its own singletons, e.g. a RemoteConfigStorage that has not fetched.
        appComponent = createComponent();
    }

    private AppComponent createComponent() {
        return DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }
}
