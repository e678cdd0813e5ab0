/*
 * Dagger component over AppModule that hands out the app's services; the @Singleton bindings,
 * Retrofit and RemoteConfigStorage, are made once per component, while each call for an unscoped
 * type builds a new instance.
 */
package ru.prideren.englishwords;

import analytics.Analytics;

import dagger.Component;

import errors.ErrorReporter;

import javax.inject.Singleton;

import ru.prideren.data.WordsDatabase;
import ru.prideren.data.api.misc.MiscService;
import ru.prideren.data.preferences.AppPreferences;
import ru.prideren.data.preferences.UserStorage;
import ru.prideren.data.repository.SyncRepository;
import ru.prideren.data.repository.remote_config.RemoteConfigStorage;
import ru.prideren.englishwords.word.activity.WordAdDisplayer;

import session.SessionInfo;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    WordsDatabase wordsDatabase();

    UserStorage userStorage();

    SyncRepository syncRepository();

    ErrorReporter errorReporter();

    AppPreferences appPreferences();

    RemoteConfigStorage remoteConfigStorage();

    Analytics analytics();

    SessionInfo sessionInfo();

    MiscService miscService();

    /**
     * Fills the injected members of a displayer that the layout has already built, since Dagger
     * does not construct that view.
     */
    void inject(WordAdDisplayer displayer);
}
