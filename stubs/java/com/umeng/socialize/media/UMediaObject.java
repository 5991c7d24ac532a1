// Stand-in for Umeng's UMediaObject (the content of a share).
package com.umeng.socialize.media;

public interface UMediaObject {
    /** True when the media is given by a URL. */
    boolean isUrlMedia();

    String toUrl();
}
