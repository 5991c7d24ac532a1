/*
 * Left-side upward swipe: each callback calls the item's changeBrightness with true for the upward
 * direction and passes end through unchanged. The start flag is dropped.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemLeftUpGestureListener implements IPolyvVideoViewListenerEvent.OnGestureLeftUpListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemLeftUpGestureListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void callback(boolean start, boolean end) {
        videoItem.changeBrightness(true, end);
    }
}
