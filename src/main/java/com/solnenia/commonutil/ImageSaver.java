/*
 * Copies an image file into the shared Pictures collection through MediaStore and returns true
 * only when the new entry's bytes were all written. The entry is inserted first, then the file is
 * streamed into its output stream. On Android 10 and later the entry stays pending until the copy
 * ends, and a failed copy deletes the entry again.
 */
package com.solnenia.commonutil;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageSaver {
    private ImageSaver() {
    }

    /**
     * Copies the image file into the gallery (Pictures) through MediaStore. Before Android 10 this
     * needs the storage write permission.
     */
    public static boolean saveImageToGallery(Activity activity, File file) {
        // A missing path or a directory gives false before anything is inserted.
        if (file == null || !file.isFile()) return false;
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType(file));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // Pending keeps the half-written entry out of other apps' view until the update below
            // clears it.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // Before Android 10 the entry names an absolute file path; the result of mkdirs is not
            // checked.
            values.put(MediaStore.Images.Media.DATA, new File(dir, file.getName()).getAbsolutePath());
        }
        Uri uri;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            LogUtils.error("ImageSaver", "insert: " + e);
            return false;
        }
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            // Turned into an IOException so the catch below also deletes the inserted entry.
            if (out == null) throw new IOException("no output stream for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtils.error("ImageSaver", "copy: " + e);
            resolver.delete(uri, null, null);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        }
        return true;
    }

    private static String mimeType(File file) {
        String extension = FileUtil.getFileExtension(file.getName()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Extensions the platform map does not know fall back to JPEG.
        return type != null ? type : "image/jpeg";
    }
}
