/*
 * fullScroll with FOCUS_DOWN jumps the layout's scroll view to its last content, reading the
 * layout through the watcher each time it runs.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import android.view.View;

/**
 * 横屏加了键盘占位后滚到底部
 */
class ScrollToBottomRunnable implements Runnable {
    private final PLVInteractLayout.KeyboardWatcher watcher;

    ScrollToBottomRunnable(PLVInteractLayout.KeyboardWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        watcher.getLayout().scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
