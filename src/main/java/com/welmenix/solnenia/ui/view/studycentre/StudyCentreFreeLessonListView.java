/*
 * Supplies the free-lesson variant of the lesson preview grid. Its filter has only flag 2 set,
 * which loadLessons turns into request type 2, and its title reads "free courses".
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.util.BitMaskUtil;

public class StudyCentreFreeLessonListView extends BaseStudyCentreLessonListView {

    public StudyCentreFreeLessonListView(Context context) {
        super(context);
    }

    public StudyCentreFreeLessonListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyCentreFreeLessonListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLessonFilter() {
        int flag = 0;

        // Starting from 0, only bit 2 is applied, so the base view's first check matches.
        flag = BitMaskUtil.applyMasks(flag, true, 2);

        return flag;
    }

    @Override
    protected String getTitle() {
        return "免费课程";
    }
}
