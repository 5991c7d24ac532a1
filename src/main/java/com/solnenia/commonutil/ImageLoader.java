/*
 * Puts images into ImageViews with Glide, from a URL or path string or from a drawable resource
 * id. Every public method hands its arguments to one of the two private into methods, picked by
 * the source's type. Each passes either no options, a placeholder built by withPlaceholder, or the
 * RequestOptions held by an ImageOptions. into checks the context first, then builds the Glide
 * request, applies the options when there are any and starts the load into the view. Several
 * public methods differ only in name and do the same work.
 */
package com.solnenia.commonutil;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solnenia.commonutil.image.ImageOptions;

/**
 * Images into views through Glide: URLs (or paths) and drawable resources, with an optional
 * placeholder (also shown when the load fails) or ImageOptions. A load for a destroyed activity
 * is skipped.
 */
public class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Only an Activity can count as gone; an application or service context always passes, so
     * loads made with it are never skipped.
     */
    private static boolean isGone(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    private static void into(Context context, String url, RequestOptions options, ImageView view) {
        if (isGone(context)) return;
        // The check comes before Glide.with, so a destroyed activity is never handed to Glide.
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (options != null) request = request.apply(options);
        request.into(view);
    }

    /**
     * Takes Integer so that a call with an int resource id boxes into this overload and Glide
     * loads it as a resource, not as a string.
     */
    private static void into(Context context, Integer resId, RequestOptions options, ImageView view) {
        if (isGone(context)) return;
        RequestBuilder<?> request = Glide.with(context).load(resId);
        if (options != null) request = request.apply(options);
        request.into(view);
    }

    /**
     * A fresh RequestOptions per call; the same drawable serves as placeholder and as error image.
     */
    private static RequestOptions withPlaceholder(int resId) {
        return new RequestOptions().placeholder(resId).error(resId);
    }

    public static void load(Context context, String url, ImageView view) {
        into(context, url, null, view);
    }

    public static void load(Context context, int resId, ImageView view) {
        into(context, resId, null, view);
    }

    public static void load(Context context, String url, int placeholderResId, ImageView view) {
        into(context, url, withPlaceholder(placeholderResId), view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        into(context, url, null, view);
    }

    public static void loadImage(Context context, String url, int placeholderResId, ImageView view) {
        into(context, url, withPlaceholder(placeholderResId), view);
    }

    public static void loadUrl(Context context, String url, ImageView view) {
        into(context, url, null, view);
    }

    public static void loadAvatar(Context context, String url, int placeholderResId, ImageView view) {
        into(context, url, withPlaceholder(placeholderResId), view);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholderResId, ImageView view) {
        into(context, url, withPlaceholder(placeholderResId), view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        into(context, resId, null, view);
    }

    /**
     * options must not be null: its getRequestOptions is called directly, before the destroyed
     * check in into.
     */
    public static void loadResource(Context context, int resId, ImageOptions options, ImageView view) {
        into(context, resId, options.getRequestOptions(), view);
    }

    public static void loadPlaceholder(Context context, int resId, ImageView view) {
        into(context, resId, null, view);
    }

    public static void loadDrawable(Context context, int resId, ImageOptions options, ImageView view) {
        into(context, resId, options.getRequestOptions(), view);
    }

    public static void loadWithOptions(Context context, String url, ImageOptions options, ImageView view) {
        into(context, url, options.getRequestOptions(), view);
    }

    public static void loadWithOptions(Context context, int resId, ImageOptions options, ImageView view) {
        into(context, resId, options.getRequestOptions(), view);
    }

    public static void display(Context context, String url, ImageView view) {
        into(context, url, null, view);
    }

    public static void display(Context context, Integer resId, ImageView view) {
        into(context, resId, null, view);
    }
}
