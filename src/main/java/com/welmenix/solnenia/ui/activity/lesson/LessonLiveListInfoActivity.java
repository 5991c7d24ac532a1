/*
 * Live lesson screen with three tabs: live sessions, lecture notes and the question bank. addTabs
 * keeps the question-bank fragment so setLessonInfo can pass it the lesson title once the detail
 * arrives. shouldHideTitle points a guide at that tab, and initView applies the live video status
 * after the base setup.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.guide.LessonExamTabGuide;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.tool.GuideBuilder;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.lesson.LessonEBookFragment;
import com.welmenix.solnenia.ui.fragment.lesson.LessonExamFragment;
import com.welmenix.solnenia.ui.fragment.lesson.LessonLiveListInfoFragment;

public class LessonLiveListInfoActivity extends BaseLessonListInfoActivity {
    /**
     * Assigned in addTabs and null before that runs.
     */
    private LessonExamFragment examFragment;

    @Override
    protected void addTabs(TablayoutPagerAdapter adapter) {
        adapter.addFragment(LessonLiveListInfoFragment.newInstance(lessonId).setVideoId(videoId), "直播课时");
        adapter.addFragment(LessonEBookFragment.newInstance(lessonId), "课程讲义");
        examFragment = LessonExamFragment.newInstance(lessonId);
        adapter.addFragment(examFragment, "课程题库");
    }

    @Override
    protected boolean shouldHideTitle() {
        GuideBuilder builder = new GuideBuilder(this);
        // Tab index 2 is the question bank, the third tab added in addTabs. Reordering the tabs
        // means changing both this index and the one in onDismiss.
        return builder.addSteps(
                new LessonExamTabGuide(binding.tabLesson.getTabAt(2).view))
                .setListener(new GuideBuilder.GuideListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing the guide jumps to the highlighted tab without a scroll
                        // animation.
                        binding.vpLesson.setCurrentItem(2, false);
                    }

                    @Override
                    public void onStepClicked(int i) {

                    }

                    @Override
                    public void onShow() {

                    }
                })
                .show("lessonlivelistinfo");
    }

    @Override
    protected void initView() {
        super.initView();
        applyVideoStatus(ContentState.STATUS_LIVE);
    }

    @Override
    public void setLessonInfo(CourseDetail model) {
        super.setLessonInfo(model);
        // A loaded model passes its title to the question-bank fragment; otherwise the fragment
        // gets an empty title.
        if (model != null && examFragment != null) {
            examFragment.setLessonTitle(model.title);
        } else {
            examFragment.setLessonTitle("");
        }
    }

    /**
     * "52" selects type id "3" in submitCollect.
     */
    @Override
    protected String getLessonType() {
        return "52";
    }
}
