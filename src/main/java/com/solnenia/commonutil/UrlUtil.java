/*
 * Starts a view intent for a URL and only logs when no installed app handles it.
 */
package com.solnenia.commonutil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlUtil {
    private UrlUtil() {
    }

    /**
     * Opens the address in the app that views it, such as the browser.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an activity there is no task to join, so the start needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error("UrlUtil", "no app opens " + url);
        }
    }
}
