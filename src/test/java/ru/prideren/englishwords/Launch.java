/*
 * Runs the app under Robolectric: starts the launch intent, follows each activity started while
 * the main looper idles, optionally pauses and resumes the last screen, then prints its visible
 * view tree.
 */
package ru.prideren.englishwords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Starts the app under Robolectric, its host here, as Android would: the launcher activity, then
 * each screen that one starts, the main looper idled meanwhile. Prints the screen reached and what
 * it shows. Run only on request: mvn test -Dtest=Launch [-Dresumes=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Needs a launcher activity in the manifest; without one the intent is null and start
        // fails.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(packageName);
        // The launch chain gets 12 seconds of idling; each resume afterwards gets 1 second.
        ActivityController<? extends Activity> screen = follow(start(intent), 12_000);
        // -Dresumes=N: the user leaves the last screen and comes back N times.
        for (int i = 0; i < Integer.getInteger("resumes", 0); i++) {
            // pause then resume runs onPause and onResume, as when the user leaves and returns;
            // any screen started then is followed too.
            screen = follow(screen.pause().resume(), 1_000);
        }
        System.out.println("Screen reached: " + screen.get().getClass().getName());
        print(screen.get().getWindow().getDecorView(), "  ");
    }

    /** Idles the main looper for the given time, opening each screen that the current one starts. */
    private static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> screen, long millis)
            throws Exception {
        // The cast holds only in Robolectric's paused looper mode.
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // The deadline is wall-clock time, so the loop runs the full time even when nothing is
        // left to do.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            // poll waits up to 100 ms of real time for work posted from other threads, e.g.
            // network results; idleFor then advances the fake clock by 100 ms and runs the tasks
            // now due.
            looper.poll(100);
            looper.idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next != null) {
                // The old screen goes through its full teardown, onDestroy included, before the
                // next one is set up.
                screen.pause().stop().destroy();
                screen = start(next);
            }
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The intent must name its component; an implicit intent has none and fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getSimpleName() + " " + intent.getExtras());
        // setup runs create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void print(View view, String indent) {
        // Skips INVISIBLE and GONE views together with their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id, View.NO_ID being -1, print no name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
