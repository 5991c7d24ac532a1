/*
 * Base type for one onboarding highlight step. It holds the anchor view, and each subclass
 * supplies a key and builds the page.
 */
package com.welmenix.solnenia.guide;

import android.view.View;

import com.solnenia.commonView.guide.model.GuidePage;

public abstract class GuideStep {
    protected View anchorView;

    public GuideStep(View anchorView){
        this.anchorView = anchorView;
    }

    public abstract String getKey();

    public abstract GuidePage buildGuide();
}
