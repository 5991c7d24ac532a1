/*
 * Shows the collected courses on two tabs, one pager page for video courses and one for live
 * courses. The TabLayout is bound to the ViewPager, so swiping and tab taps stay in sync.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.databinding.ActivityMyCollectBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.me.MyCollectBoFragment;
import com.welmenix.solnenia.ui.fragment.me.MyCollectLessonFragment;
import com.google.android.material.tabs.TabLayout;

public class MyCollectActivity extends BaseToolBarActivity
{
	ActivityMyCollectBinding binding;

	private void setupViewPager(ViewPager viewPager)
	{
		TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
		// The order of the addFragment calls sets the page order.
		adapter.addFragment(MyCollectLessonFragment.newInstance(), "视频课程");
		adapter.addFragment(MyCollectBoFragment.newInstance(), "直播课程");
		viewPager.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitle("课程收藏");

		// A view-binding field is null only when a layout variant lacks that view; the tab layout
		// is still bound to it afterwards.
		if(binding.viewPager != null)
		{
			setupViewPager(binding.viewPager);
		}

		// MODE_FIXED spreads the two tabs across the full width instead of letting them scroll.
		binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
		binding.tabLayout.setupWithViewPager(binding.viewPager);
	}

}
