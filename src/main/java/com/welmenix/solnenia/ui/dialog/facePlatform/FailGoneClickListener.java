package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.view.View;

/**
 * The "继续比对" button of VideoFaceCompareFailDialog: ignored while the countdown runs; afterwards
 * it closes the dialog and runs the caller's listener (if any).
 */
class FailGoneClickListener implements View.OnClickListener {
    private final VideoFaceCompareFailDialog dialog;

    FailGoneClickListener(VideoFaceCompareFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.countdownSeconds > 0) {
            return;
        }
        dialog.dismiss();
        if (dialog.goneListener != null) {
            dialog.goneListener.onClick(v);
        }
    }
}
