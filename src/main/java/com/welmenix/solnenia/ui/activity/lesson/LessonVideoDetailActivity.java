/*
 * Video lesson detail screen with two tabs built from lessonId: a web detail page and the lesson
 * catalogue. It reports lesson type "26", so collecting uses type id "1".
 */
package com.welmenix.solnenia.ui.activity.lesson;

import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.lesson.LessonDetailH5Fragment;
import com.welmenix.solnenia.ui.fragment.lesson.LessonVideoDetailListFragment;

public class LessonVideoDetailActivity extends BaseLessonDetailActivity {
    @Override
    protected void setupTabs(TablayoutPagerAdapter adapter) {
        adapter.addFragment(LessonDetailH5Fragment.newInstance(lessonId), "课程详情");
        adapter.addFragment(LessonVideoDetailListFragment.newInstance(lessonId), "课时目录");
    }

    /**
     * A video lesson can be shared: the share button shows.
     */
    @Override
    protected boolean canRotateScreen() {
        // Overrides the base default of false.
        return true;
    }

    /**
     * "26" selects type id "1" in submitCollect.
     */
    @Override
    protected String getLessonType() {
        return "26";
    }
}
