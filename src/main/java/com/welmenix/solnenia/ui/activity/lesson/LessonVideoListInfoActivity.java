/*
 * Video lesson screen with four tabs: the lesson catalogue, after-class exercises, lecture notes
 * and the question bank. addTabs keeps the question-bank fragment so setLessonInfo can hand it the
 * lesson title, and shouldHideTitle points a guide at that tab. initView applies
 * ContentState.STATUS_NONE after the base setup.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.guide.LessonExamTabGuide;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.tool.GuideBuilder;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.lesson.LessonEBookFragment;
import com.welmenix.solnenia.ui.fragment.lesson.LessonExamFragment;
import com.welmenix.solnenia.ui.fragment.lesson.LessonVideoListInfoFragment;
import com.welmenix.solnenia.ui.fragment.lesson.MyTestListFragment;

public class LessonVideoListInfoActivity extends BaseLessonListInfoActivity {
    /**
     * Assigned in addTabs and null before that runs.
     */
    private LessonExamFragment examFragment;

    @Override
    protected void addTabs(TablayoutPagerAdapter adapter) {
        adapter.addFragment(LessonVideoListInfoFragment.newInstance(lessonId).setVideoId(videoId), "课时目录");
        adapter.addFragment(MyTestListFragment.newInstance(lessonId), "课后习题");
        adapter.addFragment(LessonEBookFragment.newInstance(lessonId), "课程讲义");
        examFragment = LessonExamFragment.newInstance(lessonId);
        adapter.addFragment(examFragment, "课程题库");
    }

    @Override
    protected boolean shouldHideTitle() {
        GuideBuilder builder = new GuideBuilder(this);
        // Index 3 is the question bank, the fourth tab added in addTabs, so it must move with any
        // change to the tab order, as must the index in onDismiss. The guide key passed to show is
        // the same one the live list screen uses.
        return builder.addSteps(
                new LessonExamTabGuide(binding.tabLesson.getTabAt(3).view))
                .setListener(new GuideBuilder.GuideListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing the guide switches to the highlighted tab without a scroll
                        // animation.
                        binding.vpLesson.setCurrentItem(3, false);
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

    /**
     * A video lesson can be shared: the share button shows.
     */
    @Override
    protected boolean canRotateScreen() {
        // Overrides the base default of false.
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        applyVideoStatus(ContentState.STATUS_NONE);
    }

    @Override
    public void setLessonInfo(CourseDetail model) {
        super.setLessonInfo(model);
        // A loaded model's title goes to the question-bank fragment; otherwise the title is set to
        // an empty string.
        if (model != null && examFragment != null) {
            examFragment.setLessonTitle(model.title);
        } else {
            examFragment.setLessonTitle("");
        }
    }

    /**
     * "26" selects type id "1" in submitCollect.
     */
    @Override
    protected String getLessonType() {
        return "26";
    }
}
