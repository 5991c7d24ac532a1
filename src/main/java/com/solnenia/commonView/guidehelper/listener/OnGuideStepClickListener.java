package com.solnenia.commonView.guidehelper.listener;

/**
 * Told which page of the guide was tapped (from 0), before the guide moves on.
 */
public interface OnGuideStepClickListener {

    void onStepClicked(int step);
}
