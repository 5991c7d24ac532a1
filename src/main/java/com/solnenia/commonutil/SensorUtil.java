package com.solnenia.commonutil;

import android.content.pm.ActivityInfo;
import android.hardware.SensorEvent;

public class SensorUtil {
    /**
     * Below this gravity along the screen (m/s²) the device lies too flat to tell.
     */
    private static final float MIN_TILT = 4.0f;

    private SensorUtil() {
    }

    /**
     * How the device is held, from an accelerometer event, as an ActivityInfo screen orientation:
     * SCREEN_ORIENTATION_LANDSCAPE (0) with its top turned left, REVERSE_LANDSCAPE (8) turned
     * right, PORTRAIT (1) upright, REVERSE_PORTRAIT (9) upside down, UNSPECIFIED (-1) flat.
     */
    public static int getOrientation(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        if (Math.max(Math.abs(x), Math.abs(y)) < MIN_TILT) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        if (Math.abs(x) > Math.abs(y)) {
            return x > 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        }
        return y > 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
    }
}
