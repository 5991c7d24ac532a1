package com.solnenia.commonView.guidehelper.listener;

import com.solnenia.commonView.guide.core.GuideView;

/**
 * Told when a guide overlay is put on the screen and when it is taken away.
 */
public interface OnGuideStateListener {

    void onShow(GuideView guideView);

    void onDismiss(GuideView guideView);
}
