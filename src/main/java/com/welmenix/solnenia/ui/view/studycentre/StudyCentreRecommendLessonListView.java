/*
 * Configures BaseStudyCentreLessonListView with the fixed title 推荐好课 and a lesson filter value;
 * the constructors only forward to the base class.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.solnenia.util.BitMaskUtil;

/**
 * 作用：推荐好课组件
 */
public class StudyCentreRecommendLessonListView extends BaseStudyCentreLessonListView {

    public StudyCentreRecommendLessonListView(Context context) {
        super(context);
    }

    public StudyCentreRecommendLessonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyCentreRecommendLessonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getTitle() {
        return "推荐好课";
    }

    @Override
    protected int getLessonFilter() {
        // Returns whatever BitMaskUtil.applyMasks yields for a start value of 0, the flag true and
        // 16, computed on each call rather than stored.
        return BitMaskUtil.applyMasks(0, true, 16);
    }
}
