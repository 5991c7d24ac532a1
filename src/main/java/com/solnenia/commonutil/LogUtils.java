/*
 * Thin wrappers over android.util.Log at info, debug, error and verbose level; String.valueOf logs
 * a null message as the text "null".
 */
package com.solnenia.commonutil;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
