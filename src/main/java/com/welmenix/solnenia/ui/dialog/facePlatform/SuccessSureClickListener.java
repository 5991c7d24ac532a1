package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.view.View;

/**
 * The sure button of VideoFaceCompareSuccessDialog: closes the dialog, then runs the listener the caller set (if any).
 */
class SuccessSureClickListener implements View.OnClickListener {
    private final VideoFaceCompareSuccessDialog dialog;

    SuccessSureClickListener(VideoFaceCompareSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.sureListener != null) {
            dialog.sureListener.onClick(v);
        }
    }
}
