// Stands in for Luban 1.1.x image compression (top.zibin.luban).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Scales images down so the long side is about 1280px and writes them as JPEG (quality 60) into
 * the cache folder "luban_disk_cache". Files of 100KB or less are returned as they are.
 */
public class Luban {
    private static final int IGNORE_SIZE_KB = 100;
    private static final int TARGET_LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<Object> paths;

    private Luban(Builder builder) {
        this.context = builder.context;
        this.paths = builder.paths;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Compresses every given image in order, on the calling thread. */
    private List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (Object path : paths) {
            results.add(compress(toFile(path)));
        }
        return results;
    }

    private static File toFile(Object path) throws IOException {
        if (path instanceof File) {
            return (File) path;
        }
        if (path instanceof Uri && ((Uri) path).getPath() != null) {
            return new File(((Uri) path).getPath());
        }
        if (path instanceof String) {
            return new File((String) path);
        }
        throw new IOException("unsupported image source: " + path);
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) {
            throw new IOException("image not found: " + source);
        }
        if (source.length() <= IGNORE_SIZE_KB * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("not an image: " + source);
        }
        // This stub picks the sample size only by halving while the halved long side stays at 1280
        // or more: a 5000px side gives 2 (2500px), and a 2000px side gives 1. Luban's own size
        // rule differs, as it also weighs the short-to-long side ratio.
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= TARGET_LONG_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + source);
        }
        bitmap = rotateByExif(source, bitmap);

        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + (new Random().nextInt(1000) + ".jpg"));
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }

    private static Bitmap rotateByExif(File source, Bitmap bitmap) {
        int degrees;
        try {
            int orientation = new ExifInterface(source.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static class Builder {
        private final Context context;
        private final List<Object> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        /** Images as path strings, Files or file Uris. */
        public <T> Builder load(List<T> list) {
            paths.addAll(list);
            return this;
        }

        public List<File> get() throws IOException {
            return new Luban(this).get();
        }
    }
}
