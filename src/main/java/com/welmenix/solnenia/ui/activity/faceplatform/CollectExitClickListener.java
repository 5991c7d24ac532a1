package com.welmenix.solnenia.ui.activity.faceplatform;

import android.view.View;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;

/**
 * Exit (capture failed) on FaceLivenessCollectActivity's dialog: closes the dialog and leaves the screen.
 */
class CollectExitClickListener implements View.OnClickListener {
    private final FaceLivenessCollectActivity activity;
    private final SolneNiaCustomDialog dialog;

    CollectExitClickListener(FaceLivenessCollectActivity activity, SolneNiaCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
