/*
 * Live timetable screen: a tab bar linked to a view pager of three fragment pages, opening on the
 * middle page. The toolbar's right text, set to "日历", opens LiveCalendarActivity.
 */
package com.welmenix.solnenia.ui.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.databinding.ActivityMyLiveListBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.live.BeforeLiveListFragment;
import com.welmenix.solnenia.ui.fragment.live.FutureLiveListFragment;
import com.welmenix.solnenia.ui.fragment.live.TodayLiveListFragment;

/**
 * 直播课表：往期、今日、预告三个标签，默认打开今日
 */
public class MyLiveListActivity extends BaseToolBarActivity {
    private ActivityMyLiveListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyLiveListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("直播课表");
        getRightView().setText("日历");

        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(BeforeLiveListFragment.newInstance(), "往期直播");
        adapter.addFragment(TodayLiveListFragment.newInstance(), "今日直播");
        adapter.addFragment(FutureLiveListFragment.newInstance(), "直播预告");
        binding.vpLive.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of the middle page alive, so all three pages stay
        // loaded.
        binding.vpLive.setOffscreenPageLimit(2);
        binding.tabLive.setupWithViewPager(binding.vpLive);
        // Index 1 is the second fragment added, TodayLiveListFragment.
        binding.vpLive.setCurrentItem(1);
    }

    @Override
    protected void onRightClick(View v) {
        startActivity(new Intent(this, LiveCalendarActivity.class));
    }
}
