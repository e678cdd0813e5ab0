package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for androidx.core's ContextCompat (served only as an AAR, which Maven puts on no class
 * path): the one member the sources call.
 */
public final class ContextCompat {
    private ContextCompat() {}

    public static int getColor(Context context, int id) {
        // Calls Context.getColor unconditionally; the library falls back to Resources.getColor
        // below API 23.
        return context.getColor(id);
    }
}
