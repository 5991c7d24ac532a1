// Stand-in for Umeng's UMImage (an image to share, from a URL or an app drawable).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    private int resId;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.resId = resId;
    }
}
