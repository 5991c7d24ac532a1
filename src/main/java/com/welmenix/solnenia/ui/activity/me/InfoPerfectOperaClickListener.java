package com.welmenix.solnenia.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of InfoPerfectActivity's btn_opera as bound by InfoPerfectActivity_ViewBinding: runs
 * the screen's onViewClicked.
 */
class InfoPerfectOperaClickListener extends DebouncingOnClickListener {
    private final InfoPerfectActivity target;

    InfoPerfectOperaClickListener(InfoPerfectActivity_ViewBinding binding, InfoPerfectActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
