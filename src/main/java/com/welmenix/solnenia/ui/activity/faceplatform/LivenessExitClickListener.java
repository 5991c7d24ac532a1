package com.welmenix.solnenia.ui.activity.faceplatform;

import android.view.View;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;

/**
 * Exit (capture failed) on FaceLivenessCheckActivity's dialog: closes the dialog and leaves the screen.
 */
class LivenessExitClickListener implements View.OnClickListener {
    private final FaceLivenessCheckActivity activity;
    private final SolneNiaCustomDialog dialog;

    LivenessExitClickListener(FaceLivenessCheckActivity activity, SolneNiaCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
