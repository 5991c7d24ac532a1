/*
 * Guide step that circles the collect anchor over the common background layout. It places the
 * guide_exam_collect layout below the anchor.
 */
package com.welmenix.solnenia.guide;

import android.view.View;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guide.model.HighLight;
import com.solnenia.commonView.guide.model.HighlightOptions;
import com.solnenia.commonView.guide.model.RelativeGuide;

public class CollectGuide extends GuideStep {

    public CollectGuide(View anchorView) {
        super(anchorView);
    }

    @Override
    public GuidePage buildGuide() {
        // A null anchor produces a null page. Callers have to check for that, because nothing can
        // be highlighted without a view.
        if (anchorView == null){
            return null;
        }
        HighlightOptions guideConfig = new HighlightOptions
                .Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_exam_collect, RelativeGuide.BELOW, 10))
                .build();
        // Unlike the rounded-rectangle steps, this one passes CIRCLE with the arguments 0 and 20.
        return GuidePage.newInstance().addHighLight(anchorView, HighLight.Shape.CIRCLE, 0, 20, guideConfig).setLayoutRes(R.layout.guide_common_bg);
    }

    @Override
    public String getKey() {
        return "guide_collect";
    }
}
