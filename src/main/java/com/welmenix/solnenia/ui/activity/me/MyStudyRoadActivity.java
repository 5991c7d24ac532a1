/*
 * Shows the user's study record as a tabbed pager with year, month and day pages, each a
 * MyStudyRoadFragment built from its period key, plus the session user's avatar. onCreate inflates
 * the binding before initView, because setupViewPager and the avatar load both read views from it.
 * The back button finishes the screen through onViewClicked.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyStudyRoadBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.me.MyStudyRoadFragment;
import com.solnenia.commonutil.ImageLoader;

public class MyStudyRoadActivity extends BaseActivity {
    ActivityMyStudyRoadBinding binding;


    /**
     * Fragments are added in tab order, so tab 0 is year, tab 1 is month and tab 2 is day.
     */
    private void setupViewPager() {
        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MyStudyRoadFragment.newInstance("year"), "年");
        adapter.addFragment(MyStudyRoadFragment.newInstance("month"), "月");
        adapter.addFragment(MyStudyRoadFragment.newInstance("day"), "日");

        binding.vpStudyRoad.setAdapter(adapter);
        // Runs after setAdapter so the tab layout can build its tabs and titles from the adapter's
        // pages.
        binding.tabStudyRoad.setupWithViewPager(binding.vpStudyRoad);
    }

    private void initView() {
        setupViewPager();
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        // With no session user the method stops here: the pager is already set up, but no avatar
        // is loaded.
        if (userInfo == null) {
            return;
        }
        ImageLoader.loadImage(context, userInfo.getPhoto(), R.drawable.ic_header_default, binding.imgHead);
        bindClickListeners(binding.btnBack);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMyStudyRoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        if (v == binding.btnBack) {
            finish();
        }
    }
}
