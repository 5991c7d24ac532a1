// Stand-in for the Polyv live SDK's IPolyvVideoViewListenerEvent (the player listener types used by the live player view).
package com.easefun.polyv.businesssdk.api.common.player.listener;

public interface IPolyvVideoViewListenerEvent {

    interface OnPreparedListener {
        void onPrepared();

        void onPreparing();
    }

    interface OnErrorListener {
        void onError(int what, int extra);
    }

    interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    interface OnVideoPlayListener {
        void onPlay(boolean isFirst);
    }

    interface OnVideoPauseListener {
        void onPause();
    }

    interface OnPPTShowListener {
        void showPPTView(int visible);
    }

    interface OnVideoViewRestart {
        void restartLoad(boolean isNoCdn);
    }

    interface OnGestureLeftUpListener {
        void callback(boolean start, boolean end);
    }

    interface OnGestureLeftDownListener {
        void callback(boolean start, boolean end);
    }

    interface OnGestureRightUpListener {
        void callback(boolean start, boolean end);
    }

    interface OnGestureRightDownListener {
        void callback(boolean start, boolean end);
    }
}
