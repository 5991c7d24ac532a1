/*
 * Lottery app with one optional close listener. setCloseListener replaces any earlier listener,
 * and passing null clears it. The field is protected, so subclasses and the same package can reach
 * it.
 */
package com.welmenix.solnenia.polyv.widget.interact.app;

import com.easefun.polyv.livescenes.feature.interact.PLVInteractAppAbs;

/**
 * 抽奖：互动网页打开抽奖页时展示，关闭时通知关闭监听
 */
public class LotteryInteractApp extends PLVInteractAppAbs {
    protected OnCloseListener closeListener;

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
