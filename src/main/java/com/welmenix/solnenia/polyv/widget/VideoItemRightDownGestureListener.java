/*
 * Right-side downward swipe: each callback calls the item's changeVolume with false for the
 * downward direction and passes end through unchanged. The start flag is dropped.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemRightDownGestureListener implements IPolyvVideoViewListenerEvent.OnGestureRightDownListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemRightDownGestureListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void callback(boolean start, boolean end) {
        videoItem.changeVolume(false, end);
    }
}
