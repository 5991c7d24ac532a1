package com.solnenia.commonutil;

import android.content.Context;
import android.provider.Settings;

public class OrientationUtil {
    private OrientationUtil() {
    }

    /**
     * Whether the system's auto-rotate setting is on; defaultValue when the setting is not there.
     */
    public static boolean isAutoRotateOn(Context context, boolean defaultValue) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, defaultValue ? 1 : 0) == 1;
    }
}
