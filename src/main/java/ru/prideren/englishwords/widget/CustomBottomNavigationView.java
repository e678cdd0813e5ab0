/*
 * Paints a filled, shadowed shape behind the navigation items whose top edge dips into a
 * flat-bottomed notch at the centre, and takes touches over the middle third of the bar. onLayout
 * rebuilds the shared path and invalidates, and dispatchDraw paints it before the children so the
 * items stay on top; each of these steps runs only while isNotchEnabled returns true.
 */
package ru.prideren.englishwords.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.prideren.turkishwords.R;

import ve.DensityUtils;

/**
 * Bottom navigation view that can draw a background with a notch cut out of its top edge
 * for an attached action button.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    private float notchWidth = 0;
    private float notchRadius = 0;

    private final Path path = new Path();
    private final Paint paint = new Paint();

    private final RectF notchBounds = new RectF();

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.screenForeForeground));
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(DensityUtils.dpToPx(6), 0, 0, 0x22000000);
    }

    private void buildNotchPath(float width, float height) {
        path.reset();

        final float notchMargin = DensityUtils.dpToPx(4);

        // left to notch
        path.lineTo((width - notchWidth) / 2f, 0);

        // top-left of the notch.
        notchBounds.set((width - notchWidth) / 2f, -notchRadius,
                (width - notchWidth) / 2f + notchRadius * 2, notchRadius);
        // From the oval's leftmost point the negative sweep runs down to its bottom point; with
        // width 1080, notch width 200 and radius 40 the notch starts at x 440 and this arc ends at
        // (480, 40).
        path.arcTo(notchBounds, -180, -90, false);

        // top-right of the notch.
        notchBounds.set((width - notchWidth) / 2f + notchWidth - notchRadius * 2, -notchRadius,
                (width - notchWidth) / 2f + notchWidth, notchRadius);

        // With forceMoveTo false a straight line joins the previous arc's end to this arc's start,
        // forming the notch floor at depth radius: in the example (480, 40) to (600, 40), then
        // this arc climbs to (640, 0).
        path.arcTo(notchBounds, 90, -90, false);

        // right to notch
        path.lineTo(width, 0);

        // bottom
        path.rLineTo(0, height);
        path.lineTo(0, height);
        path.close();
    }

    private boolean isNotchEnabled() {
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isNotchEnabled()) {
            canvas.drawPath(path, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isNotchEnabled()) {
            // intercept touches in the middle third, where the notch is
            if (event.getX() > getWidth() / 3f && event.getX() < getWidth() * 2 / 3f) {
                // Returning true takes the gesture away from the children; for a 900 px bar that
                // is any x strictly between 300 and 600.
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isNotchEnabled()) {
            buildNotchPath(getWidth(), getHeight());
            invalidate();
        }
    }
}
