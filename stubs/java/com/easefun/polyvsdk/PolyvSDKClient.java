// Stand-in for the Polyv VOD SDK's PolyvSDKClient (holds the viewer identity sent with playback logs).
package com.easefun.polyvsdk;

import com.easefun.polyvsdk.vo.PolyvViewerInfo;

public class PolyvSDKClient {

    private static final PolyvSDKClient instance = new PolyvSDKClient();

    private final PolyvViewerInfo viewerInfo = new PolyvViewerInfo();
    private String viewerId;

    public static PolyvSDKClient getInstance() {
        return instance;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public PolyvViewerInfo getViewerInfo() {
        return viewerInfo;
    }
}
