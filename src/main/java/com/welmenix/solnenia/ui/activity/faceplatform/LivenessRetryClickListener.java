package com.welmenix.solnenia.ui.activity.faceplatform;

import android.view.View;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;

/**
 * Retry (capture failed) on FaceLivenessCheckActivity's dialog: closes the dialog and starts the capture again.
 */
class LivenessRetryClickListener implements View.OnClickListener {
    private final FaceLivenessCheckActivity activity;
    private final SolneNiaCustomDialog dialog;

    LivenessRetryClickListener(FaceLivenessCheckActivity activity, SolneNiaCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.refreshActivity();
    }
}
