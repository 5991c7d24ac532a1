package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The countdown of VideoFaceCompareFailDialog: each tick (message 1000) takes one second off,
 * updates the button and posts the next tick until zero is reached.
 */
class CountdownHandler extends Handler {
    private final VideoFaceCompareFailDialog dialog;

    CountdownHandler(VideoFaceCompareFailDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1000) {
            return;
        }
        dialog.countdownSeconds--;
        dialog.updateButtonText();
        if (dialog.countdownSeconds > 0) {
            dialog.startCountdown();
        }
    }
}
