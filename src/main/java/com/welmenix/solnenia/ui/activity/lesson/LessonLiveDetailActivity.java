/*
 * Live lesson detail screen with two tabs built from lessonId: a web detail page and the live
 * session list. It reports lesson type "52" to the base class, so collecting uses type id "3".
 */
package com.welmenix.solnenia.ui.activity.lesson;

import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.lesson.LessonDetailH5Fragment;
import com.welmenix.solnenia.ui.fragment.lesson.LessonLiveDetailListFragment;

public class LessonLiveDetailActivity extends BaseLessonDetailActivity {
    @Override
    protected void setupTabs(TablayoutPagerAdapter adapter) {
        adapter.addFragment(LessonDetailH5Fragment.newInstance(lessonId), "课程详情");
        adapter.addFragment(LessonLiveDetailListFragment.newInstance(lessonId),"直播课时");
    }

    /**
     * "52" makes submitCollect query with type id "3".
     */
    @Override
    protected String getLessonType() {
        return "52";
    }
}
