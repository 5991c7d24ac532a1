/*
 * Shows coupon history as two CouponHistoryFragment tabs in a ViewPager tied to a fixed-mode
 * TabLayout, with back and redeem buttons. The pager gets its adapter before setupWithViewPager,
 * so the tabs are built from the adapter's titles.
 */
package com.welmenix.solnenia.ui.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityCouponHistoryBinding;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.coupon.CouponHistoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.solnenia.commonutil.ClickUtil;

public class CouponHistoryActivity extends BaseActivity {
    ActivityCouponHistoryBinding binding;

    private void setupPager(ViewPager mViewPager) {

        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());

        // The two tabs differ only in the argument pairs passed to newInstance, (-1, 2) and (2,
        // 1).
        CouponHistoryFragment usedFrag = CouponHistoryFragment.newInstance(-1, 2);
        CouponHistoryFragment expiredFrag = CouponHistoryFragment.newInstance(2, 1);

        // Insertion order sets the tab order: used first, expired second.
        adapter.addFragment(usedFrag, "已使用");
        adapter.addFragment(expiredFrag, "已过期");

        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (binding.viewPager != null) {
            setupPager(binding.viewPager);
        }

        // MODE_FIXED shows both tabs at once, without scrolling.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        bindClickListeners(binding.btnBack, binding.btnConvert);
    }

    @Override
    public void onViewClicked(View view) {
        // Fast repeat taps are ignored.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Redeem is gated by requireLogin and, unlike on the coupon list screen, started
            // without a result, so nothing here reloads after a redemption.
            case R.id.btn_convert:
                if (!requireLogin()) {
                    return;
                }
                Intent intent = new Intent(this, ConvertCouponActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
