/*
 * Checks that the MIR start-up writes fixed local defaults and sends nothing over the network.
 * SplashActivity must build a new app component holding the device language and
 * FeatureMode.DISABLED, store 10 words per day and the synced flag in the "app" preferences, and
 * hand on as logged in with a language and no sync result. A second start must keep that
 * component, and a MockWebServer on the API port must count zero requests across both starts.
 */
package ru.prideren.englishwords.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import flavor.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.prideren.data.Language;
import ru.prideren.englishwords.AppComponent;
import ru.prideren.englishwords.EnglishWordsApp;

import settings.FeatureMode;

/** The MIR build's start-up (mvn test -Dmir=true): fixed local defaults, no network. */
@RunWith(RobolectricTestRunner.class)
public class MirSplashTest {

    @Test
    public void startSetsLocalDefaultsAndOpensWordScreenWithoutRequests() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server binds the port of BuildConfig.API_URL so that any request either start made
        // would land here and be counted.
        server.start(HttpUrl.get(BuildConfig.API_URL).port());
        // Kept to prove that the first start replaces the component; see the assertNotSame below.
        AppComponent before = EnglishWordsApp.getInstance().getAppComponent();

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // Both lookups default to true, so they pass only if the splash set the extra to false
        // explicitly; a missing extra fails.
        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_NOT_LOGGED_IN, true));
        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_NO_LANGUAGE, true));
        assertNull(next.getSerializableExtra(SplashActivity.EXTRA_SYNC_RESULT));
        AppComponent after = EnglishWordsApp.getInstance().getAppComponent();
        assertNotSame(before, after);
        assertEquals(Language.fromContext(activity), after.userStorage().getLanguage());
        assertEquals(FeatureMode.DISABLED, after.userStorage().getFeatureMode());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app", 0);
        // The lookup defaults to 0, so 10 can only come from a value the start-up stored.
        assertEquals(10, prefs.getLong("words_per_day", 0));
        assertTrue(prefs.getBoolean("synced", false));

        // Already DISABLED: the app is not told again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame(after, EnglishWordsApp.getInstance().getAppComponent());
        // Counts requests from both starts, so neither one touched the backend.
        assertEquals(0, server.getRequestCount());
        server.shutdown();
    }
}
