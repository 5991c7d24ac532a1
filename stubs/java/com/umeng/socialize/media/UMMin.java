// Stand-in for Umeng's UMMin (a WeChat mini program to share).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String url) {
        super(url);
    }
}
