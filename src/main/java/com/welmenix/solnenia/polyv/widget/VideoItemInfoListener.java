/*
 * Info listener bound to one video item whose onInfo ignores both the what and extra codes, so
 * info events from the player have no effect here.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemInfoListener implements IPolyvVideoViewListenerEvent.OnInfoListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemInfoListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void onInfo(int what, int extra) {
        // 缓冲提示由播放器通过 setPlayerBufferingIndicator 自己显示和隐藏，这里不再处理
    }
}
