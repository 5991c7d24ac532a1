package com.solnenia.commonutil;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The application id, which keeps the stored keys of different builds apart.
     */
    public static String getAppIdentifier(Context context) {
        return context.getPackageName();
    }

    /**
     * Whether the package is installed. From Android 11 the package must be named in the
     * manifest's queries to be visible.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
