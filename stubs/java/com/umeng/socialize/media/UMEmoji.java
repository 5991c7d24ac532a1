// Stand-in for Umeng's UMEmoji (an animated emoji image to share).
package com.umeng.socialize.media;

import android.content.Context;

public class UMEmoji extends BaseMediaObject {

    public UMEmoji(Context context, String url) {
        super(url);
    }
}
