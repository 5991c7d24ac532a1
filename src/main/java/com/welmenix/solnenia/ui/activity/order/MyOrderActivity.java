/*
 * Shows the user's orders as five fixed tabs, each a MyOrderAllFragment built with a status
 * argument. The tab layout is linked to the pager after the adapter is set, so the tab titles come
 * from the adapter.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyOrderBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.order.MyOrderAllFragment;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity extends BaseToolBarActivity {

    ActivityMyOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitleRes(R.string.title_my_order);

        if (binding.vpMyOrder != null) {
            setupTabs(binding.vpMyOrder);
        }

        binding.tabMyOrder.setTabMode(TabLayout.MODE_FIXED);
        binding.tabMyOrder.setupWithViewPager(binding.vpMyOrder);
    }

    /**
     * 设置tab
     */
    private void setupTabs(ViewPager pager) {
        TablayoutPagerAdapter pagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        // Tabs appear as all, awaiting payment, awaiting review, reviewed and cancelled, but their
        // arguments run 0, 1, 3, 4, 2, so the order of the tabs does not follow the numbers.
        pagerAdapter.addFragment(MyOrderAllFragment.newInstance(0), "全部");
        pagerAdapter.addFragment(MyOrderAllFragment.newInstance(1), "待付款");
        pagerAdapter.addFragment(MyOrderAllFragment.newInstance(3), "待评价");
        pagerAdapter.addFragment(MyOrderAllFragment.newInstance(4), "已评价");
        pagerAdapter.addFragment(MyOrderAllFragment.newInstance(2), "已取消");
        pager.setAdapter(pagerAdapter);
    }
}
