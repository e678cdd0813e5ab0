/*
 * Launch screen: builds a SplashPresenter from the current component's services, has it run the
 * start-up, and turns its callbacks into navigation; every route opens WordActivity and finishes
 * this screen.
 */
package ru.prideren.englishwords.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ru.prideren.englishwords.AppComponent;
import ru.prideren.englishwords.EnglishWordsApp;
import ru.prideren.englishwords.word.activity.WordActivity;
import ru.prideren.turkishwords.R;

import sync.UserSyncResult;

/** The launcher: runs the start-up sequence, then opens the word screen. */
public class SplashActivity extends Activity implements SplashView {
    /**
     * Extras that openNextScreen puts on the word screen's intent; EXTRA_SYNC_RESULT is also read
     * from this screen's own intent.
     */
    public static final String EXTRA_NOT_LOGGED_IN = "not_logged_in";
    public static final String EXTRA_NO_LANGUAGE = "no_language";
    public static final String EXTRA_SYNC_RESULT = "sync_result";

    private SplashPresenter presenter;
    private View loadError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadError = findViewById(R.id.splash_load_error);
        // Retry runs the whole start again, hiding the error first.
        findViewById(R.id.splash_retry).setOnClickListener(view -> start());

        // Services come from the component current at creation; a component swapped in later by
        // onFeatureModeChanged does not reach this presenter.
        AppComponent component = EnglishWordsApp.getInstance().getAppComponent();
        presenter = new SplashPresenter(component.wordsDatabase(), component.userStorage(),
                component.syncRepository(), component.errorReporter(), getApplicationContext(),
                component.appPreferences(), component.remoteConfigStorage(), component.analytics(),
                component.sessionInfo(), component.miscService());
        presenter.attachView(this);
        start();
    }

    private void start() {
        loadError.setVisibility(View.GONE);
        // The extra is null when the intent carries none, as on a plain launch; a value of another
        // type under that key makes the cast throw.
        presenter.startSplash(this, (UserSyncResult) getIntent().getSerializableExtra(EXTRA_SYNC_RESULT));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void openNextScreen(boolean notLoggedIn, boolean noLanguage, @Nullable UserSyncResult userSyncResult) {
        // A null sync result is stored as a null extra; the declared type selects the Serializable
        // overload of putExtra.
        open(new Intent(this, WordActivity.class)
                .putExtra(EXTRA_NOT_LOGGED_IN, notLoggedIn)
                .putExtra(EXTRA_NO_LANGUAGE, noLanguage)
                .putExtra(EXTRA_SYNC_RESULT, userSyncResult));
    }

    @Override
    public void showLoadError() {
        loadError.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToOnboarding() {
        // Both routes open the word screen with no extras.
        open(new Intent(this, WordActivity.class));
    }

    @Override
    public void navigateToMain() {
        open(new Intent(this, WordActivity.class));
    }

    private void open(Intent intent) {
        // Calling finish after startActivity takes the splash off the back stack, so Back from the
        // word screen does not return here.
        startActivity(intent);
        finish();
    }
}
