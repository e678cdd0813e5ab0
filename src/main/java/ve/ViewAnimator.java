/*
 * Shows or hides a view with a fade and scale animation.
 */
package ve;

import android.view.View;

public final class ViewAnimator {
    private ViewAnimator() {}

    /**
     * Fades and scales the view in from fromScale (VISIBLE first), or out to it (GONE at the end);
     * without animate, in no time.
     */
    public static void animateVisibility(View view, boolean visible, boolean animate, float fromScale, long durationMs) {
        // Cancelling drops a running hide's end action, so an earlier hide cannot set GONE after
        // this show.
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.setScaleX(fromScale);
            view.setScaleY(fromScale);
        }
        // A hide starts from the current alpha and scale; e.g. fromScale 0.8 shrinks the view to
        // 80% while it fades out.
        float scale = visible ? 1f : fromScale;
        view.animate()
                .alpha(visible ? 1f : 0f)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(animate ? durationMs : 0)
                .withEndAction(visible ? null : () -> view.setVisibility(View.GONE));
    }
}
