package com.solnenia.commonutil;

import android.view.View;

public class TouchUtils {
    private TouchUtils() {
    }

    /**
     * Whether the point lies on the view. x and y are in the window's coordinates, as an
     * activity's dispatchTouchEvent gets them (for a full-screen window the raw ones).
     */
    public static boolean isTouchInView(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
