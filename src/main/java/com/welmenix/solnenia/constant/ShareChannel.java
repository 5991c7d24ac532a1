/*
 * Share targets, each holding an icon drawable, a Chinese label and the Umeng SHARE_MEDIA platform
 * it maps to. The getters return these values unchanged.
 */
package com.welmenix.solnenia.constant;

import com.welmenix.solnenia.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public enum ShareChannel {
    QQ(R.drawable.icon_share_qq, "QQ好友", SHARE_MEDIA.QQ),
    SINA(R.drawable.icon_share_sina, "新浪微博", SHARE_MEDIA.SINA),
    WEIXIN(R.drawable.icon_share_weixin, "微信好友", SHARE_MEDIA.WEIXIN),
    WEIXIN_CIRCLE(R.drawable.icon_share_weixin_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    /**
     * COPY_LINK and POSTER have no Umeng platform, so getShareMedia returns null for them. A
     * caller has to check for null before passing the value on as a share platform.
     */
    COPY_LINK(R.drawable.icon_share_copy_link, "复制链接", null),
    POSTER(R.drawable.icon_share_poster, "生成海报", null);

    private String name;
    private int resId;
    private SHARE_MEDIA share_media;

    ShareChannel(int resId, String name, SHARE_MEDIA share_media) {
        this.name = name;
        this.resId = resId;
        this.share_media = share_media;
    }

    public String getLabel() {
        return name;
    }

    public int getIconResId() {
        return resId;
    }

    public SHARE_MEDIA getShareMedia() {
        return share_media;
    }
}
