/*
 * Drives SplashActivity through Robolectric against a MockWebServer on the API port. Its
 * dispatcher records every request and answers from the responses map by path, or with 404 when
 * the path is absent. Tests edit the map before a start or before a retry click; since the map is
 * read per request, the retry gets the new answer. Each test then uses await to idle the paused
 * main looper until the next screen's Intent appears, and checks its extras, the app component's
 * stores, the database file or the recorded requests.
 */
package ru.prideren.englishwords.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import flavor.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;

import ru.prideren.data.Language;
import ru.prideren.englishwords.AppComponent;
import ru.prideren.englishwords.EnglishWordsApp;
import ru.prideren.turkishwords.R;

import sync.UserSyncResult;

/** The start-up, from the launcher, against a MockWebServer on the backend setting's port. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * A concurrent map because the dispatcher reads it on MockWebServer's threads while the test
     * thread writes to it.
     */
    private final Map<String, MockResponse> responses = new ConcurrentHashMap<>();
    /**
     * Filled on server threads and streamed by the test thread afterwards, hence the copy-on-write
     * list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Stays null when a test never calls start, which stop checks for.
     */
    private ActivityController<SplashActivity> controller;

    @Before
    public void startBackend() throws Exception {
        // The defaults are a config with ads disabled and a single language, "tr"; /sync and
        // /decrypt get 404 unless a test adds them.
        responses.put("/config", new MockResponse().setBody("{\"ads_enabled\": false}"));
        responses.put("/languages", new MockResponse().setBody("[{\"code\": \"tr\"}]"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The same MockResponse object from the map is served for every request to that
                // path until a test replaces it.
                return responses.getOrDefault(request.getPath(), new MockResponse().setResponseCode(404));
            }
        });
        server.start(HttpUrl.get(BuildConfig.API_URL).port());
    }

    @After
    public void stop() throws Exception {
        // Finishes the activity's lifecycle before the server shuts down, and only for tests that
        // started one.
        if (controller != null) controller.pause().stop().destroy();
        server.shutdown();
    }

    @Test
    public void freshUserReachesWordScreenWithTheOnlyLanguageChosen() throws Exception {
        Intent next = awaitNextScreen(start(new Intent()));

        // No token is stored, so the user is not logged in; because /languages lists exactly one
        // language, the splash picks it, and EXTRA_NO_LANGUAGE is false.
        assertTrue(next.getBooleanExtra(SplashActivity.EXTRA_NOT_LOGGED_IN, false));
        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_NO_LANGUAGE, true));
        assertNull(next.getSerializableExtra(SplashActivity.EXTRA_SYNC_RESULT));
        assertEquals(new Language("tr"), component().userStorage().getLanguage());
        // The remote config is read back as strings: the JSON false is stored as "false".
        assertEquals("false", component().remoteConfigStorage().getString("ads_enabled", ""));
    }

    @Test
    public void failedConfigFetchShowsLoadErrorAndRetryRunsAgain() throws Exception {
        responses.put("/config", new MockResponse().setResponseCode(500));
        SplashActivity activity = start(new Intent());
        View loadError = activity.findViewById(R.id.splash_load_error);
        // Only the error view's visibility is polled here, since await idles the looper between
        // checks.
        await(() -> loadError.getVisibility() == View.VISIBLE);
        // The start-up timers end with the sequence and do not replace the error screen.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, loadError.getVisibility());

        responses.put("/config", new MockResponse().setBody("{}"));
        activity.findViewById(R.id.splash_retry).performClick();

        // This is checked right after the click with no idling, so the retry hides the error
        // synchronously.
        assertEquals(View.GONE, loadError.getVisibility());
        assertNotNull(awaitNextScreen(activity));
    }

    @Test
    public void storedDatabaseIsDecryptedAndAFailedDecryptionShowsLoadError() throws Exception {
        File database = RuntimeEnvironment.getApplication().getDatabasePath("english-words-db");
        database.getParentFile().mkdirs();
        byte[] encrypted = "encrypted words".getBytes(StandardCharsets.UTF_8);
        // These bytes are not a SQLite file, so the start-up must send them to /decrypt, which
        // fails first.
        Files.write(database.toPath(), encrypted);
        responses.put("/decrypt", new MockResponse().setResponseCode(500));
        SplashActivity activity = start(new Intent());
        await(() -> activity.findViewById(R.id.splash_load_error).getVisibility() == View.VISIBLE);
        // After the failed decryption the stored file must still hold the original bytes.
        assertArrayEquals(encrypted, Files.readAllBytes(database.toPath()));

        // The body starts with the standard SQLite header "SQLite format 3" plus a NUL, so it
        // passes for a database.
        byte[] decrypted = "SQLite format 3\0 words".getBytes(StandardCharsets.UTF_8);
        // An okio Buffer serves the raw bytes as the body, NUL included.
        responses.put("/decrypt", new MockResponse().setBody(new okio.Buffer().write(decrypted)));
        activity.findViewById(R.id.splash_retry).performClick();

        assertNotNull(awaitNextScreen(activity));
        assertArrayEquals(decrypted, Files.readAllBytes(database.toPath()));
        // reduce((a, b) -> b) keeps the last /decrypt request, the retry's upload, which must
        // still carry the encrypted bytes.
        RecordedRequest upload = requests.stream().filter(r -> r.getPath().equals("/decrypt")).reduce((a, b) -> b).get();
        assertArrayEquals(encrypted, upload.getBody().readByteArray());
    }

    @Test
    public void otherFailureOpensWordScreenNotLoggedInWithNoLanguage() throws Exception {
        // Only /languages fails: this is not a load error, so the splash moves on with both flags
        // true.
        responses.put("/languages", new MockResponse().setResponseCode(500));

        Intent next = awaitNextScreen(start(new Intent()));

        assertTrue(next.getBooleanExtra(SplashActivity.EXTRA_NOT_LOGGED_IN, false));
        assertTrue(next.getBooleanExtra(SplashActivity.EXTRA_NO_LANGUAGE, false));
    }

    @Test
    public void loggedInUserSyncsWithoutConfigAndHandsTheSyncResultOn() throws Exception {
        // The token and sync version 3 are committed before the start, so the splash sees a
        // logged-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit()
                .putString("token", "user-token").putLong("sync_version", 3).commit();
        responses.put("/sync", new MockResponse().setBody("7"));

        // The launch intent carries a sync result, which must come out in the next screen's
        // intent.
        Intent next = awaitNextScreen(start(new Intent().putExtra(SplashActivity.EXTRA_SYNC_RESULT, new UserSyncResult())));

        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_NOT_LOGGED_IN, true));
        assertTrue(next.getBooleanExtra(SplashActivity.EXTRA_NO_LANGUAGE, false));
        assertNotNull(next.getSerializableExtra(SplashActivity.EXTRA_SYNC_RESULT));
        // 7 is the /sync answer, stored as the new sync version in place of 3.
        assertEquals(7, component().appPreferences().getSyncVersion());
        RecordedRequest sync = requests.stream().filter(r -> r.getPath().equals("/sync")).findFirst().get();
        assertEquals("user-token", sync.getHeader("Authorization"));
        // The body holds the stored version, 3, and the token goes raw in the Authorization
        // header.
        assertEquals("{\"version\":3}", sync.getBody().readUtf8());
        // The logged-in path skips the config fetch entirely.
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/config")));
    }

    @Test
    public void backendThatNeverAnswersGoesToWordScreenByTheTimer() throws Exception {
        // NO_RESPONSE keeps the /config connection open without ever answering, so only a timer
        // can end the start-up.
        responses.put("/config", new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        long started = System.currentTimeMillis();

        Intent next = awaitNextScreen(start(new Intent()));

        assertTrue(System.currentTimeMillis() - started >= 3000);
        // When the timer wins, the extra is absent altogether, unlike the failure paths, which set
        // it.
        assertFalse(next.hasExtra(SplashActivity.EXTRA_NOT_LOGGED_IN));
    }

    private SplashActivity start(Intent intent) {
        // setup() runs the activity through create, start and resume; the controller is kept so
        // stop can destroy the activity.
        controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return controller.get();
    }

    private static AppComponent component() {
        return EnglishWordsApp.getInstance().getAppComponent();
    }

    private Intent awaitNextScreen(SplashActivity activity) throws Exception {
        // await returns the first non-null Intent; the splash must then be finishing.
        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        return next;
    }

    /** Idles the main looper until the condition gives a value other than null or false. */
    private static <T> T await(Callable<T> condition) throws Exception {
        // The cast holds only in Robolectric's paused looper mode.
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // A 10-second wall-clock limit, after which fail throws.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            T value = condition.call();
            // A Boolean counts as met only when true; any other non-null value, such as an Intent,
            // is returned as is.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            // Waits up to 50 ms for a message that background threads post to the main looper.
            looper.poll(50);
        }
        fail("timed out");
        return null;
    }
}
