// Stand-in for the Polyv live SDK's IPolyvLiveListenerEvent (live-only listener types).
package com.easefun.polyv.livescenes.video.api;

public interface IPolyvLiveListenerEvent {

    interface OnNoLiveAtPresentListener {
        void onNoLiveAtPresent();
    }
}
