/*
 * Keeps a reference to the dialog it was built for and calls that dialog's stopCountdown on every
 * dismissal, whatever caused it; the DialogInterface argument is not used.
 */
package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.content.DialogInterface;

/**
 * Stops VideoFaceCompareFailDialog's countdown whenever the dialog goes away.
 */
class FailDismissListener implements DialogInterface.OnDismissListener {
    private final VideoFaceCompareFailDialog dialog;

    FailDismissListener(VideoFaceCompareFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.stopCountdown();
    }
}
