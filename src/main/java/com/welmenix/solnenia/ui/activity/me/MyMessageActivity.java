/*
 * Shows organization messages and system messages on two tabs backed by a ViewPager. The toolbar
 * is styled first; then, when requireLogin returns false, the activity finishes before any page is
 * built.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyMessageBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.me.OrganizationFragment;
import com.welmenix.solnenia.ui.fragment.me.SystemNoticeFragment;
import com.google.android.material.tabs.TabLayout;

public class MyMessageActivity extends BaseToolBarActivity
{
	ActivityMyMessageBinding binding;

	private void setupViewPager(ViewPager viewPager)
	{
		TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
		// Tab order follows the order of the addFragment calls.
		adapter.addFragment(OrganizationFragment.newInstance(), "机构消息");
		adapter.addFragment(SystemNoticeFragment.newInstance(), "系统消息");
		viewPager.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityMyMessageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitleRes(R.string.title_my_message);
		setToolbarColor(getColor(R.color.appbasecolor));
		setToolbarTitleColor(getColor(R.color.white));
		getLeftView().setBackgroundResource(R.drawable.btn_back_white);

		// The early return skips pager and tab setup, so a finishing activity never creates the
		// message fragments.
		if(!requireLogin())
		{
			finish();
			return;
		}

		// The binding field is null only when the layout lacks this view; the tabs are bound
		// either way.
		if(binding.viewpager != null)
		{
			setupViewPager(binding.viewpager);
		}

		binding.tabs.setTabMode(TabLayout.MODE_FIXED);
		binding.tabs.setupWithViewPager(binding.viewpager);
	}
}
