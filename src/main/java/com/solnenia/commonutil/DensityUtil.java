/*
 * Converts dp and sp to whole pixels from the context's display metrics; the other names only
 * delegate to dp2px and sp2px.
 */
package com.solnenia.commonutil;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp and sp values turned into whole pixels for the context's display, rounded to nearest.
 */
public class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }
}
