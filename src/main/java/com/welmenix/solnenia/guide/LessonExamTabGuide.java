/*
 * Guide step that outlines the lesson exam tab with a rounded rectangle over the common background
 * layout. It places the guide_lesson_exam_tab layout at BELOW_END relative to the anchor.
 */
package com.welmenix.solnenia.guide;

import android.view.View;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guide.model.HighLight;
import com.solnenia.commonView.guide.model.HighlightOptions;
import com.solnenia.commonView.guide.model.RelativeGuide;

public class LessonExamTabGuide extends GuideStep {

    public LessonExamTabGuide(View anchorView) {
        super(anchorView);
    }

    @Override
    public GuidePage buildGuide() {
        // A null anchor returns a null page, so callers must test the result before adding it to a
        // guide.
        if (anchorView == null){
            return null;
        }
        HighlightOptions guideConfig = new HighlightOptions
                .Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_lesson_exam_tab, RelativeGuide.BELOW_END, 10))
                .build();
        // The arguments after the shape are 10 and 0 here, compared with 10 and 10 in the
        // change-school step.
        return GuidePage.newInstance().addHighLight(anchorView, HighLight.Shape.ROUND_RECTANGLE, 10, 0, guideConfig).setLayoutRes(R.layout.guide_common_bg);
    }

    @Override
    public String getKey() {
        return "lesson_exam_tab";
    }
}
