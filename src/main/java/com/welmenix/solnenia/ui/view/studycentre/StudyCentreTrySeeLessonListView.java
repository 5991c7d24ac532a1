/*
 * A lesson list built on BaseStudyCentreLessonListView that supplies its own lesson filter value
 * and section title through the two overridden hooks.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.solnenia.util.BitMaskUtil;

public class StudyCentreTrySeeLessonListView extends BaseStudyCentreLessonListView {
    public StudyCentreTrySeeLessonListView(Context context) {
        super(context);
    }

    @Override
    protected int getLessonFilter() {
        // The filter is whatever BitMaskUtil.applyMasks returns for a base of 0, the flag true and
        // mask 32.
        return BitMaskUtil.applyMasks(0, true, 32);
    }

    @Override
    protected String getTitle() {
        return "课程试看";
    }

    public StudyCentreTrySeeLessonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyCentreTrySeeLessonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
