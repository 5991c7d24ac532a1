/*
 * Static helpers the player screens call to size the portrait player, request an orientation, and
 * add or clear the window's full-screen flag.
 */
package com.welmenix.solnenia.utils.screen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 播放器横竖屏切换与状态栏
 */
public class ScreenOrientationUtils {

    /**
     * 竖屏时播放器的高度：屏幕短边的 16:9
     */
    public static int getPortraitPlayerHeight() {
        // System resources give the whole display's metrics without needing a Context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Multiplying before dividing keeps precision: a 1080 by 2340 display gives 1080 * 9 / 16
        // = 607 pixels, rounded down.
        return Math.min(dm.widthPixels, dm.heightPixels) * 9 / 16;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void setLandscape(Activity activity) {
        // Sensor landscape lets the device's sensor choose between the two landscape directions.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 横屏隐藏状态栏，竖屏显示
     */
    public static void reSetStatusBar(Activity activity) {
        if (isLandscape(activity)) {
            hideStatusBar(activity);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
