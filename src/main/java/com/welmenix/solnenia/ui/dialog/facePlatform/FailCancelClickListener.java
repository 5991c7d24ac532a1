package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.view.View;

/**
 * The cancel button of VideoFaceCompareFailDialog: closes the dialog, then runs the listener the caller set (if any).
 */
class FailCancelClickListener implements View.OnClickListener {
    private final VideoFaceCompareFailDialog dialog;

    FailCancelClickListener(VideoFaceCompareFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.cancelListener != null) {
            dialog.cancelListener.onClick(v);
        }
    }
}
