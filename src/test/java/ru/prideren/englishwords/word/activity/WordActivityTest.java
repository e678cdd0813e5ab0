/*
 * Opens WordActivity in Robolectric and checks the bottom bar and the WordAdDisplayer ad overlay
 * under different remote ad settings. startWordScreen enqueues one config JSON on a MockWebServer
 * at the API port, fetches it synchronously into remoteConfigStorage and calls start. resume then
 * pauses and resumes the activity, advancing the paused main looper so that posted work runs,
 * including the main-looper callbacks of the ad stub views. Enqueued responses are used once, in
 * order, so the number of queued responses decides what each later fetch gets.
 */
package ru.prideren.englishwords.word.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import flavor.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import ru.prideren.englishwords.EnglishWordsApp;
import ru.prideren.englishwords.widget.CustomBottomNavigationView;
import ru.prideren.turkishwords.R;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The cast holds only in paused looper mode; idleFor advances the looper's clock without real
     * waiting.
     */
    private final ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    private ActivityController<WordActivity> controller;
    private WordActivity activity;
    /**
     * These three are replaced on every call to start.
     */
    private WordAdDisplayer displayer;

    @Before
    public void startBackend() throws Exception {
        server.start(HttpUrl.get(BuildConfig.API_URL).port());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void wordScreenHoldsTheBottomBar() {
        WordActivity activity = Robolectric.buildActivity(WordActivity.class).setup().get();

        View bar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(CustomBottomNavigationView.class, bar.getClass());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void yandexAdShowsWithCountdownClosesAfterFiveSecondsAndNeedsTheAttemptsAgain() throws Exception {
        // Ads are enabled on the Yandex network, with an interval of 0, a minimum of 3 attempts
        // and no consent.
        startWordScreen("YANDEX_ADS", true, 3, false);
        View bar = activity.findViewById(R.id.bottom_navigation);
        View close = displayer.findViewById(R.id.ad_btn_close);
        TextView countdown = displayer.findViewById(R.id.ad_countdown);

        resumeUntilShown();
        // While the countdown shows "Close in 5 s", the close button is invisible and the bottom
        // bar is gone.
        assertEquals("Close in 5 s", countdown.getText().toString());
        assertEquals(View.INVISIBLE, close.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        // 5500 ms of looper time passes the 5-second countdown: the close button appears and the
        // countdown is hidden.
        looper.idleFor(Duration.ofMillis(5500));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());

        close.performClick();
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, displayer.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // After a close, two resumes leave the ad hidden and the third shows it, so all three
        // attempts are needed again.
        resume(2);
        assertEquals(View.GONE, displayer.getVisibility());
        resume(1);
        assertEquals(View.VISIBLE, displayer.getVisibility());
    }

    @Test
    public void admobAdShowsAfterItsConfigLoads() throws Exception {
        startWordScreen("ADMOB", true, 0, false);

        resumeUntilShown();
        assertEquals(View.VISIBLE, displayer.findViewById(R.id.admob_ad_view).getVisibility());
        // The unused Yandex view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, displayer.findViewById(R.id.yandex_ad_view).getVisibility());
    }

    @Test
    public void failedAdmobConfigAndDisabledAdsNeverShow() throws Exception {
        startWordScreen("YANDEX_ADS", false, 0, false);
        // Even five attempts show nothing while ads are disabled.
        resume(5);
        assertEquals(View.GONE, displayer.getVisibility());

        controller.pause().stop().destroy();
        // Here the fetched config is ADMOB and enabled, so only the failing fetch below can keep
        // the ad hidden.
        startWordScreen("ADMOB", true, 0, false);
        controller.pause().stop().destroy();
        // A new component has not fetched the config yet: the ad config load fetches, and fails.
        EnglishWordsApp.getInstance().onFeatureModeChanged();
        server.enqueue(new MockResponse().setResponseCode(500));
        start();
        resume(5);
        assertEquals(View.GONE, displayer.getVisibility());
    }

    @Test
    public void requiredConsentAsksAndItsChoicesAreApplied() throws Exception {
        startWordScreen("YANDEX_ADS", true, 0, true);
        // Setup alone asks nothing; the dialog comes with a resume.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        resume(1);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        looper.idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The neutral button opens the store page of the ru.prideren.turkishwords package.
        assertEquals("market://details?id=ru.prideren.turkishwords", store.getDataString());

        resume(1);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        looper.idle();
        // The negative button stores NON_PERSONALIZED under consent_status in the "app"
        // preferences.
        assertEquals("NON_PERSONALIZED", RuntimeEnvironment.getApplication()
                .getSharedPreferences("app", 0).getString("consent_status", null));
    }

    /** Serves the ad settings as the backend's remote config, fetches it, opens the word screen. */
    private void startWordScreen(String network, boolean enabled, int minAttempts, boolean consentRequired) throws Exception {
        // The JSON is built by concatenation: the network name is quoted, while the flags and the
        // attempt count go in raw; the interval is always 0.
        server.enqueue(new MockResponse().setBody("{\"ad_network\": \"" + network + "\", \"ads_enabled\": " + enabled
                + ", \"ad_interval_seconds\": 0, \"ad_min_attempts\": " + minAttempts
                + ", \"consent_required\": " + consentRequired + "}"));
        // blockingAwait takes the enqueued response and stores the config before the activity
        // starts and reads it.
        EnglishWordsApp.getInstance().getAppComponent().remoteConfigStorage().fetch(5, true).blockingAwait();
        start();
    }

    private void start() {
        controller = Robolectric.buildActivity(WordActivity.class).setup();
        activity = controller.get();
        displayer = activity.findViewById(R.id.word_ad_displayer);
        // One second of looper time lets the work posted during setup run.
        looper.idleFor(Duration.ofSeconds(1));
    }

    /** Leaves the screen and comes back, times times, letting the ad work in between. */
    private void resume(int times) {
        for (int i = 0; i < times; i++) {
            controller.pause().resume();
            // poll waits up to 200 ms of real time for background threads to post to the main
            // looper; idleFor then runs 400 ms of looper time.
            looper.poll(200);
            looper.idleFor(Duration.ofMillis(400));
        }
    }

    private void resumeUntilShown() {
        // Gives up after 8 resumes, and the assert below then fails.
        for (int i = 0; i < 8 && displayer.getVisibility() != View.VISIBLE; i++) resume(1);
        assertEquals(View.VISIBLE, displayer.getVisibility());
    }
}
