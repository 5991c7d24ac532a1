// Stand-in for the ScreenUtils of the blankj utilcode copy bundled in the Polyv live SDK.
package com.pelrinex.thirdpart.blankj.utilcode.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isPortrait() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
