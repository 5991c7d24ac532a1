/*
 * Play listener holding the video item and the same background view as VideoItemPauseListener.
 * Each play, first or not, sets the view to GONE and undoes what a pause showed.
 */
package com.welmenix.solnenia.polyv.widget;

import android.view.View;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemPlayListener implements IPolyvVideoViewListenerEvent.OnVideoPlayListener {
    private final PolyvCloudClassVideoItem videoItem;
    private final View pauseBgView;

    VideoItemPlayListener(PolyvCloudClassVideoItem videoItem, View pauseBgView) {
        this.videoItem = videoItem;
        this.pauseBgView = pauseBgView;
    }

    @Override
    public void onPlay(boolean isFirst) {
        // 播放时去掉暂停的黑色背景
        pauseBgView.setVisibility(View.GONE);
    }
}
