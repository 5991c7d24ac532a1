/*
 * Close listener built with one layout: each onClose calls that layout's hide. LotteryInteractApp
 * stores it through setCloseListener.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import com.welmenix.solnenia.polyv.widget.interact.app.LotteryInteractApp;

/**
 * 抽奖页关闭时隐藏互动布局
 */
class LotteryCloseListener implements LotteryInteractApp.OnCloseListener {
    private final PLVInteractLayout layout;

    LotteryCloseListener(PLVInteractLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClose() {
        layout.hide();
    }
}
