package com.solnenia.commonutil;

import android.os.StatFs;

public class StorageUtils {
    private StorageUtils() {
    }

    /**
     * Bytes free for the app on the file system holding the path; 0 when it can't be read.
     */
    public static long getAvailableSize(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
