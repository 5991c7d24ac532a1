/*
 * Guide step that highlights the change-school anchor with a rounded rectangle over the common
 * background layout. It places the guide_change_school layout below the anchor.
 */
package com.welmenix.solnenia.guide;

import android.view.View;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guide.model.HighLight;
import com.solnenia.commonView.guide.model.HighlightOptions;
import com.solnenia.commonView.guide.model.RelativeGuide;

public class ChangeSchoolGuide extends GuideStep {

    public ChangeSchoolGuide(View anchorView) {
        super(anchorView);
    }

    @Override
    public GuidePage buildGuide() {
        // With no anchor there is nothing to highlight, so null stands for "no page". The caller
        // must handle a null result instead of showing it.
        if (anchorView == null){
            return null;
        }
        HighlightOptions guideConfig = new HighlightOptions
                .Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_change_school, RelativeGuide.BELOW, 10))
                .build();
        return GuidePage.newInstance().addHighLight(anchorView, HighLight.Shape.ROUND_RECTANGLE, 10, 10, guideConfig).setLayoutRes(R.layout.guide_common_bg);
    }

    @Override
    public String getKey() {
        // Key for this step, different from the keys of the other guide steps shown here.
        return "guide_change_school";
    }
}
