package com.welmenix.solnenia.polyv.widget.interact.app;

import com.easefun.polyv.livescenes.feature.interact.PLVInteractAppAbs;

/**
 * 积分：互动网页送来积分时通知积分监听
 */
public class ScoreInteractApp extends PLVInteractAppAbs {
    protected OnScoreListener scoreListener;

    public void setScoreListener(OnScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    /** The score is kept by the web page, which refreshes itself when shown again. */
    public void resumeInteract() {
    }

    public interface OnScoreListener {
        void onScoreChanged(String score);
    }
}
