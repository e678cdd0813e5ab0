package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ConstraintLayout (served only as an AAR, which Maven puts on no class path): a
 * plain layout with the constructor the sources call.
 */
public class ConstraintLayout extends FrameLayout {
    /**
     * Children are placed as in a FrameLayout; layout_constraint attributes, which the library
     * applies, are ignored.
     */
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
