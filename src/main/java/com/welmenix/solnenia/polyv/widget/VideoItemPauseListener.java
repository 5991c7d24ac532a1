/*
 * Pause listener holding the video item and a background view. Each pause sets that view to
 * VISIBLE, and VideoItemPlayListener sets the same view to GONE again on play.
 */
package com.welmenix.solnenia.polyv.widget;

import android.view.View;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;

class VideoItemPauseListener implements IPolyvVideoViewListenerEvent.OnVideoPauseListener {
    private final PolyvCloudClassVideoItem videoItem;
    private final View pauseBgView;

    VideoItemPauseListener(PolyvCloudClassVideoItem videoItem, View pauseBgView) {
        this.videoItem = videoItem;
        this.pauseBgView = pauseBgView;
    }

    @Override
    public void onPause() {
        // 暂停时盖上黑色背景
        pauseBgView.setVisibility(View.VISIBLE);
    }
}
