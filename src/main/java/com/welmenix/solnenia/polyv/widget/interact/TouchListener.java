/*
 * onTouch returns true for every event. That consumes the event, so the scroll view's own touch
 * handling, and with it its scrolling, does not run while this listener is set.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 键盘收起时装在滚动容器上：容器自己不滚动，触摸只交给网页
 */
class TouchListener implements View.OnTouchListener {
    private final PLVInteractLayout.KeyboardWatcher watcher;

    TouchListener(PLVInteractLayout.KeyboardWatcher watcher) {
        this.watcher = watcher;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
