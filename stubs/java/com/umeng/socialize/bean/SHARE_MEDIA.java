// Stand-in for Umeng's SHARE_MEDIA (the share and log-in platforms).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
