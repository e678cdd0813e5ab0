/*
 * Converts dp to pixels with the system display density, e.g. 16 dp at density 2.0 gives 32 px.
 */
package ve;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {}

    /** Density-independent pixels to screen pixels. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
