/*
 * Hosts the user's questions across two tabs, each a MyQuestionIndexFragment built with a
 * different numeric argument. setupTabs fills the pager first, and the tab layout is then bound to
 * it, taking its tab titles from the adapter.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.databinding.ActivityMyQuestionBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.question.MyQuestionIndexFragment;

// 我的提问界面
public class MyQuestionActivity extends BaseToolBarActivity {
    ActivityMyQuestionBinding binding;

    private void setupTabs(ViewPager viewPager) {
        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order their fragments are added.
        adapter.addFragment(MyQuestionIndexFragment.newInstance(1), "待解答");
        adapter.addFragment(MyQuestionIndexFragment.newInstance(2), "已解答");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("我的提问");
        setupTabs(binding.vpMyQuestion);
        binding.tlMyQuestion.setupWithViewPager(binding.vpMyQuestion);
    }
}
