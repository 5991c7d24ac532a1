/*
 * Error listener bound to one video item: each error shows a toast in the item's context with the
 * what code in parentheses. The extra code is ignored, and playback is not retried here.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;
import com.solnenia.commonutil.ToastUtil;

class VideoItemErrorListener implements IPolyvVideoViewListenerEvent.OnErrorListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemErrorListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void onError(int what, int extra) {
        ToastUtil.show(videoItem.getContext(), "直播加载失败(" + what + ")，请稍后重试");
    }
}
