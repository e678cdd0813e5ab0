/*
 * Builds a one-line device description from the Build constants and the activity's display
 * metrics.
 */
package metrica;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public final class MainAppMetrica {
    private MainAppMetrica() {}

    /** Maker, model, Android version and screen size in pixels. */
    public static String getDeviceInfo(Activity activity) {
        // The metrics follow the current orientation, so one device ends the line with "1080x2400"
        // upright and "2400x1080" turned.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + ", " + metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
