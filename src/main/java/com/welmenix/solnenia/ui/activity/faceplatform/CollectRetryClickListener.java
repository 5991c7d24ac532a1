package com.welmenix.solnenia.ui.activity.faceplatform;

import android.view.View;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;

/**
 * Retry (capture failed) on FaceLivenessCollectActivity's dialog: closes the dialog and starts the capture again.
 */
class CollectRetryClickListener implements View.OnClickListener {
    private final FaceLivenessCollectActivity activity;
    private final SolneNiaCustomDialog dialog;

    CollectRetryClickListener(FaceLivenessCollectActivity activity, SolneNiaCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.refreshActivity();
    }
}
