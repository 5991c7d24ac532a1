package com.solnenia.commonutil;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a call within the interval since the last accepted click is
 * "fast" (true) and is not accepted itself. One clock is shared by all buttons of the app.
 */
public class ClickUtil {
    private static final long DEFAULT_INTERVAL = 500L;
    private static final long NONE = Long.MIN_VALUE;

    private static long lastClickTime = NONE;

    private ClickUtil() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != NONE && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClickWithin(long intervalMillis) {
        return isFastClick(intervalMillis);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }
}
