package ru.prideren.englishwords;

import android.app.Application;

public class EnglishWordsApp extends Application {
    private static EnglishWordsApp instance;

    public static EnglishWordsApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
