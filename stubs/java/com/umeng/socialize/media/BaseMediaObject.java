// Stand-in for Umeng's BaseMediaObject (base of the share media: its URL, title, thumbnail and description).
package com.umeng.socialize.media;

import android.text.TextUtils;

public abstract class BaseMediaObject implements UMediaObject {

    protected String url;
    private String title;
    private UMImage thumb;
    private String description;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    /**
     * Title, thumb and description are only stored; nothing here reads them back.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean isUrlMedia() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public String toUrl() {
        return url;
    }
}
