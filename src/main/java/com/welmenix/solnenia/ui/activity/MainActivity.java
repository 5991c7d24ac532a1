/*
 * Builds the app's main tabbed screen by overriding the BaseMainActivity hooks: createContentView
 * inflates the layout, getContentPager supplies its ViewPager, initViews fills the inherited tabs
 * list with five fragment/tab-view pairs, and initData picks the starting tab. Event-bus
 * subscribers let other screens switch tabs by posting an event, and each handler maps its event
 * type to one tab view through selectTabByView.
 */
package com.welmenix.solnenia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.data.event.HeadClickEvent;
import com.welmenix.solnenia.data.event.LessonPackageSelectEvent;
import com.welmenix.solnenia.data.event.LessonSelectEvent;
import com.welmenix.solnenia.databinding.ActivityMainBinding;
import com.welmenix.solnenia.ui.fragment.exam.ExamLessonListFragment;
import com.welmenix.solnenia.ui.fragment.lesson.TotalLessonFragment;
import com.welmenix.solnenia.ui.fragment.lessonpkg.TotalLessonPackageFragment;
import com.welmenix.solnenia.ui.fragment.me.MeFragment;
import com.welmenix.solnenia.ui.fragment.studycentre.StudyCentreFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity {
    private StudyCentreFragment studyCentreFragment;

    @Override
    protected View createContentView() {
        // binding is assigned only here, so getContentPager, initViews and initData depend on
        // createContentView having run first.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ViewPager getContentPager() {
        return binding.viewPager;
    }

    @Override
    protected void initViews() {
        // Clearing first keeps the list at five entries if initViews runs again; entries are added
        // in the order the tabs appear.
        tabs.clear();
        // The study-centre fragment is held in a field as well as in the tabs list.
        studyCentreFragment = StudyCentreFragment.newInstance();//学习中心
        tabs.add(new TabEntry(studyCentreFragment, binding.studyTab));
        tabs.add(new TabEntry(ExamLessonListFragment.newInstance(), binding.examTab));//全部微考题
        tabs.add(new TabEntry(TotalLessonPackageFragment.newInstance(), binding.lessonpkgTab));//全部课程包
        tabs.add(new TabEntry(TotalLessonFragment.newInstance(), binding.lessonTab));//全部课
        tabs.add(new TabEntry(MeFragment.newInstance(), binding.meTab));
    }


    /**
     * Starts on the study-centre tab.
     */
    @Override
    protected void initData() {
        // 默认选中项
        selectTabByView(binding.studyTab);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which tab selection needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonPackageTabEvent(LessonPackageSelectEvent e) {
        //需要转到全部课程包
        selectTabByView(binding.lessonpkgTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTotalLessonTabEvent(LessonSelectEvent e) {
        //需要转到全部课
        selectTabByView(binding.lessonTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeTabEvent(HeadClickEvent e) {
        //需要转到我的Tab
        selectTabByView(binding.meTab);
    }

    ActivityMainBinding binding;

}
