// Stand-in for the Polyv live SDK's IPolyvMediaController (the controller a player view drives).
package com.easefun.polyv.businesssdk.api.common.meidacontrol;

import android.view.View;
import android.widget.MediaController;

public interface IPolyvMediaController<T> {
    void show();

    void hide();

    boolean isShowing();

    void setAnchorView(View anchorView);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void onPrepared(T videoView);

    void onLongBuffering(String message);
}
