/*
 * run builds a KeyboardWatcher as an inner instance of the layout for the given activity; the
 * runnable keeps no reference to the watcher it creates.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import android.app.Activity;

/**
 * 布局完成后开始监听软键盘
 */
class KeyboardSetupRunnable implements Runnable {
    private final PLVInteractLayout layout;
    private final Activity activity;

    KeyboardSetupRunnable(PLVInteractLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void run() {
        layout.new KeyboardWatcher(activity);
    }
}
