/*
 * When the SDK reports no live stream at present, asks the video item to showNoStream;
 * VideoItemPreparedListener.onPreparing hides that hint again.
 */
package com.welmenix.solnenia.polyv.widget;

import com.easefun.polyv.livescenes.video.api.IPolyvLiveListenerEvent;

class VideoItemNoLiveListener implements IPolyvLiveListenerEvent.OnNoLiveAtPresentListener {
    private final PolyvCloudClassVideoItem videoItem;

    VideoItemNoLiveListener(PolyvCloudClassVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void onNoLiveAtPresent() {
        videoItem.showNoStream();
    }
}
