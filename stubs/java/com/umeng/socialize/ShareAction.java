// Stand-in for Umeng's ShareAction: no platform client is installed here, so share() reports to the listener
// what the SDK reports then: onStart, then onError saying the client isn't installed (on the main looper).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.media.UMusic;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private UMediaObject media;
    private UMImage[] images;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMEmoji media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMMin media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMVideo media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMusic media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMQQMini media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        this.images = images;
        return this;
    }

    /**
     * Text and media set above are never read here. Umeng passes them to the platform client.
     */
    public void share() {
        // Without a callback, nothing happens at all. Umeng's share still goes ahead without one.
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        final UMShareListener l = listener;
        l.onStart(target);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(target, new Throwable("错误码：2008 错误信息：没有安装应用"));
            }
        });
    }
}
