// Stand-in for the Polyv VOD SDK's viewer info (the viewer name sent with playback logs).
package com.easefun.polyvsdk.vo;

public class PolyvViewerInfo {

    private String viewerName;

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }
}
