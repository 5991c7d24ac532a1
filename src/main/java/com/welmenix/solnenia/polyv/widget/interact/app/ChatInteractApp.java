package com.welmenix.solnenia.polyv.widget.interact.app;

import com.easefun.polyv.livescenes.feature.interact.PLVInteractAppAbs;

/**
 * 聊天室互动（主要互动应用），与抽奖应用配合
 */
public class ChatInteractApp extends PLVInteractAppAbs {
    private final LotteryInteractApp lotteryInteractApp;

    public ChatInteractApp(LotteryInteractApp lotteryInteractApp) {
        this.lotteryInteractApp = lotteryInteractApp;
    }

    /**
     * The chat pages live in the interact web page, which keeps its own history; the app has no
     * page of its own open, so the back press is left to the layout.
     */
    public boolean onBackPressed() {
        return false;
    }
}
