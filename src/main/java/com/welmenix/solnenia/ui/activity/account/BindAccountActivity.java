/*
 * After a third-party login, lets the user either complete a new account or bind to an existing
 * one, shown as two tab pages over a ViewPager. The open id and bind type arrive as intent extras
 * and are passed to both fragments. Both the back press and the cancel button set RESULT_CANCELED
 * for the caller.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityBindAccountBinding;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.account.BindAccountFragment;
import com.welmenix.solnenia.ui.fragment.account.PerfectAccountFragment;

/**
 * 配置绑定帐号的
 */
public class BindAccountActivity extends BaseActivity {
    /**
     * Intent extra keys; a missing EXTRA_BIND_TYPE reads as -1.
     */
    public static final String EXTRA_OPEN_ID = "open_id";
    public static final String EXTRA_BIND_TYPE = "bind_type";


    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives it.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Read before setupTabs, because both fragments are created with these values.
        openId = intent.getStringExtra(EXTRA_OPEN_ID);
        bindType = intent.getIntExtra(EXTRA_BIND_TYPE, -1);
        //初始化tabs
        setupTabs();

        bindClickListeners(binding.cancel);
    }

    private void setupTabs() {
        // Page order follows the addFragment calls: completing account info first, binding an
        // existing account second.
        binding.tabBindAccount.setupWithViewPager(binding.viewpagerBindAccount);
        TablayoutPagerAdapter tablayoutPagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager());

        //第三方登录完善信息
        tablayoutPagerAdapter.addFragment(PerfectAccountFragment.newInstance().setOpenId(openId).setAccountType(bindType), "完善账号信息");
        tablayoutPagerAdapter.addFragment(BindAccountFragment.newInstance().setOpenId(openId).setBindType(bindType), "绑定已有账号");
        binding.viewpagerBindAccount.setAdapter(tablayoutPagerAdapter);
    }

    @Override
    public void onViewClicked(View v) {
        // Only the cancel view is bound, but the id is still checked before finishing.
        if (v.getId() == R.id.cancel) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    ActivityBindAccountBinding binding;
    private int bindType;
    private String openId;
}
