/*
 * Reads the layout through the watcher and finds the focused view inside its scroll view.
 * requestChildFocus then scrolls that view into sight. Nothing happens when no child has focus.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import android.view.View;

/**
 * 键盘弹出后，把有焦点的输入框滚到可见处
 */
class ScrollRunnable implements Runnable {
    private final PLVInteractLayout.KeyboardWatcher watcher;

    ScrollRunnable(PLVInteractLayout.KeyboardWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        PLVInteractLayout layout = watcher.getLayout();
        View focused = layout.scrollView.findFocus();
        if (focused != null) {
            layout.scrollView.requestChildFocus(focused, focused);
        }
    }
}
