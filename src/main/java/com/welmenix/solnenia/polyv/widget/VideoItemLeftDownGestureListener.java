/*
 * Left-side downward swipe: each callback calls the item's changeBrightness with false for the
 * downward direction and passes end through unchanged. The start flag is dropped.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemLeftDownGestureListener implements IPolyvVideoViewListenerEvent.OnGestureLeftDownListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemLeftDownGestureListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void callback(boolean start, boolean end) {
        videoItem.changeBrightness(false, end);
    }
}
