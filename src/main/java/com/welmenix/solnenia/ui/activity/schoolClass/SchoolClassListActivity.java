/*
 * Lists the user's classes in two tabs, in progress and finished, each a MySchoolClassListFragment
 * told by a boolean which set to show. initViews sets the title, installs the pager adapter,
 * styles the dividers of the tab strip and fixes the tab mode, and only then binds the tabs to the
 * pager.
 */
package com.welmenix.solnenia.ui.activity.schoolClass;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySchoolClassListBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.schoolClass.MySchoolClassListFragment;
import com.google.android.material.tabs.TabLayout;
import com.solnenia.commonutil.DensityUtil;

/**
 * 我的班级列表
 */
public class SchoolClassListActivity extends BaseToolBarActivity {
    ActivitySchoolClassListBinding binding;

    private void initViews() {
        setToolbarTitle("我的班级列表");
        setupPager(binding.myClassPager);
        // 分隔线样式改变
        styleTabDividers();
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        binding.myClassTabs.setTabMode(TabLayout.MODE_FIXED);
        
        // 绑定viewpager
        binding.myClassTabs.setupWithViewPager(binding.myClassPager);
    }


    /**
     * 分隔线样式改变
     */
    private void styleTabDividers() {
        // The TabLayout's first child is taken as the strip holding the tab views; if it is not a
        // LinearLayout, no divider styling is applied.
        View tabStrip = binding.myClassTabs.getChildAt(0);
        if (tabStrip instanceof LinearLayout) {
            LinearLayout tabStripllLayout = (LinearLayout) tabStrip;
            tabStripllLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.school_class_list_tab_gap);
            tabStripllLayout.setDividerDrawable(drawable);
            // Dividers are drawn only between tabs, with a padding of 9dp converted to pixels.
            tabStripllLayout.setDividerPadding(DensityUtil.dp2px(this, 9.0F));
        }
    }


    private void setupPager(ViewPager viewPager) {
        // The boolean marks the finished list: false for 进行中 and true for 已结课, and this order
        // makes them the first and second tabs.
        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        // 进行中
        adapter.addFragment(
                MySchoolClassListFragment.newInstance(false), "进行中"
        );
        // 已结课
        adapter.addFragment(
                MySchoolClassListFragment.newInstance(true), "已结课"
        );
        viewPager.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchoolClassListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }
}
