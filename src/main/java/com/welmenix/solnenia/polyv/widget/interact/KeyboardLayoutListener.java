/*
 * Global-layout listener tied to one KeyboardWatcher. Every layout pass re-runs
 * checkKeyboardVisibility, so a keyboard that appears or goes away is noticed when the window lays
 * out again.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import android.view.ViewTreeObserver;

/**
 * 每次全局布局时检查软键盘是否弹出
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final PLVInteractLayout.KeyboardWatcher watcher;
    private final PLVInteractLayout layout;

    KeyboardLayoutListener(PLVInteractLayout.KeyboardWatcher watcher, PLVInteractLayout layout) {
        this.watcher = watcher;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        watcher.checkKeyboardVisibility();
    }
}
