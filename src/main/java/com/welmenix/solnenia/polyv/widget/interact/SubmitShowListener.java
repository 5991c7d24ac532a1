/*
 * Show listener for the submit app, holding one layout. Each onShow calls adjustOrientation first
 * and show second, matching the other show listeners.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import com.easefun.polyv.livescenes.feature.interact.PLVInteractAppAbs;

/**
 * 互动应用要展示时：切到竖屏并锁定方向，再显示互动布局
 */
class SubmitShowListener implements PLVInteractAppAbs.OnInteractAppShowListener {
    private final PLVInteractLayout layout;

    SubmitShowListener(PLVInteractLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onShow() {
        layout.adjustOrientation();
        layout.show();
    }
}
