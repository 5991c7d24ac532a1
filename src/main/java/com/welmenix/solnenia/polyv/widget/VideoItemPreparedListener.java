/*
 * Prepared listener for one video item. onPreparing hides the no-stream hint that
 * VideoItemNoLiveListener shows. onPrepared shows the item's media controller.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemPreparedListener implements IPolyvVideoViewListenerEvent.OnPreparedListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemPreparedListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void onPrepared() {
        // 开播：显示控制栏
        if (videoItem.mediaController != null) {
            videoItem.mediaController.show();
        }
    }

    @Override
    public void onPreparing() {
        // 准备中：显示 loading，隐藏未开播提示
        videoItem.hideNoStream();
    }
}
