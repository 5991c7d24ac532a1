package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.view.View;

/**
 * The sure button of NeedFaceCheckDialog: closes the dialog, then runs the listener the caller set (if any).
 */
class BuyNowClickListener implements View.OnClickListener {
    private final NeedFaceCheckDialog dialog;

    BuyNowClickListener(NeedFaceCheckDialog dialog) {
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
