/*
 * Shows one class's header details and three tabs of class content, all driven by the ClassInfo
 * passed in EXTRA_DATA and the EXTRA_IS_OVERTIME flag. initViews reads both extras and fills the
 * header, using fallbacks for missing fields. It then binds the tab strip to the pager and calls
 * setupPager, which builds the study-video, homework and exam fragments from the same class info
 * and flag.
 */
package com.welmenix.solnenia.ui.activity.schoolClass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySchoolClassBinding;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.schoolClass.BaseSchoolClassFragment;
import com.welmenix.solnenia.ui.fragment.schoolClass.GradeLearnFragment;
import com.welmenix.solnenia.ui.fragment.schoolClass.SchoolClassExamListFragment;
import com.welmenix.solnenia.ui.fragment.schoolClass.SchoolClassHomeworkListFragment;
import com.solnenia.commonutil.ImageLoader;

/**
 * 我的班级页面
 */
public class SchoolClassActivity extends BaseToolBarActivity {

    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_IS_OVERTIME = "is_overtime";

    /**
     * Stays null when the extra is missing or is not a ClassInfo; initViews then stops before any
     * header or tab is set up.
     */
    private ClassInfo schoolClassInfo = null;
    private boolean isOvertime = false;
    ActivitySchoolClassBinding binding;


    private void initViews() {
        Intent intent = getIntent();
        try {
            // A failed cast is caught and handled the same way as a missing extra.
            schoolClassInfo = (ClassInfo) intent.getSerializableExtra(EXTRA_DATA);
        } catch (Exception e) {
            schoolClassInfo = null;
        }
        isOvertime = intent.getBooleanExtra(EXTRA_IS_OVERTIME, false);
        if (schoolClassInfo == null) {
            // Without class info the screen keeps its layout defaults and the pager gets no
            // adapter.
            return;
        }
        setToolbarTitle("");
        getLeftView().setBackgroundResource(R.drawable.btn_back_white);
        setToolbarColor(getResources().getColor(R.color.appbasecolor));
        // Header fields are filled from here on. Contact lines keep their label and show "暂无" when
        // empty (a missing tel shows "电话:暂无"). A missing start or end time blanks that whole line,
        // and a missing teacher name becomes empty text.
        binding.className.setText(schoolClassInfo.title);

        // An empty photo loads the default avatar resource directly; otherwise the photo URL is
        // loaded with the default avatar passed along as the fallback resource.
        if (TextUtils.isEmpty(schoolClassInfo.photo)) {
            ImageLoader.loadResource(context, R.drawable.ic_header_default, binding.teacherHead);
        } else {
            ImageLoader.load(context, schoolClassInfo.photo, R.drawable.ic_header_default, binding.teacherHead);
        }
        // 结课图标
        binding.overtimeIcon.setVisibility(isOvertime ? View.VISIBLE : View.GONE);
        // 班主任
        binding.teacherName.setText(TextUtils.isEmpty(schoolClassInfo.head_teacher) ? "" : schoolClassInfo.head_teacher);
        // 班级电话
        binding.teacherTel.setText(
                "电话:" + (TextUtils.isEmpty(schoolClassInfo.tel) ? "暂无" : schoolClassInfo.tel)
        );
        // 班级qq
        binding.teacherQq.setText(
                "QQ:" + (TextUtils.isEmpty(schoolClassInfo.qq) ? "暂无" : schoolClassInfo.qq)
        );
        // 班级微信
        binding.teacherWeixin.setText(
                "微信:" + (TextUtils.isEmpty(schoolClassInfo.weixin) ? "暂无" : schoolClassInfo.weixin)
        );
        // 班级QQ群
        binding.classQq.setText(
                "班级QQ群:" + (
                        TextUtils.isEmpty(schoolClassInfo.classQQ) ? "暂无" : schoolClassInfo.classQQ
                )
        );
        // 开始时间
        binding.classStartTime.setText(TextUtils.isEmpty(schoolClassInfo.start_time) ? "" : "开班时间:" + schoolClassInfo.start_time);
        // 结束时间
        binding.classEndTime.setText(
                TextUtils.isEmpty(schoolClassInfo.end_time) ? "" : "结课时间:" + schoolClassInfo.end_time
        );

        if (binding.classPager != null) {
            // setupWithViewPager makes the tab layout follow the pager's adapter, so the tabs
            // appear once setupPager sets the adapter on the next line.
            binding.classTabs.setupWithViewPager(binding.classPager);
        }
        setupPager(binding.classPager);
    }

    /**
     * Tab order fixes the page positions: study videos first, then class homework, then class
     * exams. Each fragment gets its own arguments built from the same class info and finish flag.
     */
    private void setupPager(ViewPager viewPager) {
        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        // The video tab builds its arguments with GradeLearnFragment's own createArguments; the
        // other two use BaseSchoolClassFragment's.
        adapter.addFragment(
                GradeLearnFragment.newInstance(
                        GradeLearnFragment.createArguments(schoolClassInfo, isOvertime)
                ), "学习视频");
        adapter.addFragment(
                SchoolClassHomeworkListFragment.newInstance(
                        BaseSchoolClassFragment.createArguments(schoolClassInfo, isOvertime)
                ), "班级作业"
        );
        adapter.addFragment(
                SchoolClassExamListFragment.newInstance(
                        BaseSchoolClassFragment.createArguments(schoolClassInfo, isOvertime)
                ), "班级考试");
        viewPager.setAdapter(adapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchoolClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }


}
