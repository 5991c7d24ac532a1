/*
 * Right-side upward swipe: each callback calls the item's changeVolume with true for the upward
 * direction and passes end through unchanged. The start flag is dropped.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemRightUpGestureListener implements IPolyvVideoViewListenerEvent.OnGestureRightUpListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemRightUpGestureListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void callback(boolean start, boolean end) {
        videoItem.changeVolume(true, end);
    }
}
