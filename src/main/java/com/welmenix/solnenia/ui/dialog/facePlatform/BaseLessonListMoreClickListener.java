package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.view.View;

/**
 * The close image of VideoFaceCompareDialog: closes the dialog, then runs the listener the caller set (if any).
 */
class BaseLessonListMoreClickListener implements View.OnClickListener {
    private final VideoFaceCompareDialog dialog;

    BaseLessonListMoreClickListener(VideoFaceCompareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.closeListener != null) {
            dialog.closeListener.onClick(v);
        }
    }
}
