/*
 * Passes the SDK's visibility value straight to setVisibility on the item's PPT view. It does
 * nothing when getPPTView returns null, as on channels where the activity never calls setPPTView.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemPPTShowListener implements IPolyvVideoViewListenerEvent.OnPPTShowListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemPPTShowListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void showPPTView(int visible) {
        if (videoItem.getPPTView() != null) {
            videoItem.getPPTView().setVisibility(visible);
        }
    }
}
