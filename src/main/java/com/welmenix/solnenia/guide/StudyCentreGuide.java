/*
 * Guide step that outlines the study-centre anchor with a rounded rectangle over the common
 * background layout. It places the guide_study_centre layout below the anchor.
 */
package com.welmenix.solnenia.guide;

import android.view.View;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guide.model.HighLight;
import com.solnenia.commonView.guide.model.HighlightOptions;
import com.solnenia.commonView.guide.model.RelativeGuide;

public class StudyCentreGuide extends GuideStep {

    public StudyCentreGuide(View anchorView) {
        super(anchorView);
    }

    @Override
    public GuidePage buildGuide() {
        // Returns null without an anchor view, and callers must treat that as no page.
        if (anchorView == null){
            return null;
        }
        HighlightOptions guideConfig = new HighlightOptions
                .Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_study_centre, RelativeGuide.BELOW, 10))
                .build();
        // The first number after the shape is 64 here, larger than the 10 used by the other
        // rounded steps.
        return GuidePage.newInstance().addHighLight(anchorView, HighLight.Shape.ROUND_RECTANGLE, 64, 10, guideConfig).setLayoutRes(R.layout.guide_common_bg);
    }

    @Override
    public String getKey() {
        return "guide_study_centre";
    }
}
