// Stand-in for Umeng's UMQQMini (a QQ mini program to share).
package com.umeng.socialize.media;

public class UMQQMini extends BaseMediaObject {

    public UMQQMini(String url) {
        super(url);
    }
}
