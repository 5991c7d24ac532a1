package com.welmenix.solnenia.ui.activity.faceplatform;

import android.view.View;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;

/**
 * Exit (capture failed) on FaceDetectCheckActivity's dialog: closes the dialog and leaves the screen.
 */
class DetectExitClickListener implements View.OnClickListener {
    private final FaceDetectCheckActivity activity;
    private final SolneNiaCustomDialog dialog;

    DetectExitClickListener(FaceDetectCheckActivity activity, SolneNiaCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
