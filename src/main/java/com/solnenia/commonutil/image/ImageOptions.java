package com.solnenia.commonutil.image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options for one ImageLoader request, kept as Glide RequestOptions. Each create() or
 * placeholder() gives a new instance, so the options of one request never reach another.
 */
public class ImageOptions {
    private RequestOptions requestOptions;

    private ImageOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }

    /**
     * Glide's defaults.
     */
    public static ImageOptions create() {
        return new ImageOptions(new RequestOptions());
    }

    /**
     * The drawable is shown while loading, and stays when the load fails.
     */
    public static ImageOptions placeholder(int resId) {
        return new ImageOptions(new RequestOptions().placeholder(resId).error(resId));
    }

    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        requestOptions = requestOptions.diskCacheStrategy(strategy);
        return this;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }
}
