package com.solnenia.commonutil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    private GlideUtil() {
    }

    public static void displayImage(Context context, String url, ImageView view) {
        ImageLoader.load(context, url, view);
    }

    /**
     * Shows the drawable resId, with placeholderResId (such as the one shown before) until it is
     * ready; 0 means no placeholder.
     */
    public static void displayImage(Context context, int resId, int placeholderResId, ImageView view) {
        Glide.with(context).load(resId).placeholder(placeholderResId).into(view);
    }
}
