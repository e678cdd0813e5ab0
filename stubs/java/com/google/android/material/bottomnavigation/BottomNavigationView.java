package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's BottomNavigationView (served only as an AAR, which Maven puts on no class
 * path): a plain layout with the constructor the sources call.
 */
public class BottomNavigationView extends FrameLayout {
    /**
     * No menu items are built, while the library's view inflates its app:menu into items.
     */
    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
