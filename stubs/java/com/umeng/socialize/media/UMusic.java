// Stand-in for Umeng's UMusic (a piece of music to share).
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    public UMusic(String url) {
        super(url);
    }
}
