/*
 * Restart listener: every restartLoad calls the item's playLive, whatever the isNoCdn flag says,
 * since the flag is not passed on.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemRestartListener implements IPolyvVideoViewListenerEvent.OnVideoViewRestart {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemRestartListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void restartLoad(boolean isNoCdn) {
        // 重新加载：再按原参数播放
        videoItem.playLive();
    }
}
