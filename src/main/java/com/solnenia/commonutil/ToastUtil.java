/*
 * Shows short toasts, skipping a null context or an empty message.
 */
package com.solnenia.commonutil;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        if (context == null || StringUtils.isEmpty(msg)) return;
        // The application context keeps the toast from holding on to the caller's activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(Context context, int resId) {
        if (context == null) return;
        // An empty resource string is dropped by show.
        show(context, context.getString(resId));
    }
}
