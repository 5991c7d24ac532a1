/*
 * Guide step that outlines the go-to-exam anchor with a rounded rectangle over the common
 * background layout. Its guide_lesson_go_to_exam layout sits ABOVE the anchor, unlike the BELOW
 * placement of most other steps.
 */
package com.welmenix.solnenia.guide;

import android.view.View;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guide.model.HighLight;
import com.solnenia.commonView.guide.model.HighlightOptions;
import com.solnenia.commonView.guide.model.RelativeGuide;

public class LessonGoToExamGuide extends GuideStep {
    public LessonGoToExamGuide(View anchorView) {
        super(anchorView);
    }

    @Override
    public GuidePage buildGuide() {
        // No anchor means nothing to outline, so this returns null. The caller has to skip a null
        // page.
        if (anchorView == null){
            return null;
        }
        HighlightOptions guideConfig = new HighlightOptions
                .Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_lesson_go_to_exam, RelativeGuide.ABOVE, 10))
                .build();
        return GuidePage.newInstance().addHighLight(anchorView, HighLight.Shape.ROUND_RECTANGLE, 10, 10, guideConfig).setLayoutRes(R.layout.guide_common_bg);
    }

    @Override
    public String getKey() {
        return "lesson_go_to_exam";
    }
}
