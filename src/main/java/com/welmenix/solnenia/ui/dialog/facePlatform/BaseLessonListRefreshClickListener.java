package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.view.View;

/**
 * The sure button of VideoFaceCompareDialog: closes the dialog, then runs the listener the caller set (if any).
 */
class BaseLessonListRefreshClickListener implements View.OnClickListener {
    private final VideoFaceCompareDialog dialog;

    BaseLessonListRefreshClickListener(VideoFaceCompareDialog dialog) {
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
