/*
 * Shows a toast with the current score in the layout's context for every change. The string is
 * shown as received, so a null score prints as "null".
 */
package com.welmenix.solnenia.polyv.widget.interact;

import com.welmenix.solnenia.polyv.widget.interact.app.ScoreInteractApp;
import com.solnenia.commonutil.ToastUtil;

/**
 * 积分变化时提示当前积分
 */
class ScoreChangeListener implements ScoreInteractApp.OnScoreListener {
    private final PLVInteractLayout layout;

    ScoreChangeListener(PLVInteractLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScoreChanged(String score) {
        ToastUtil.show(layout.getContext(), "当前积分：" + score);
    }
}
