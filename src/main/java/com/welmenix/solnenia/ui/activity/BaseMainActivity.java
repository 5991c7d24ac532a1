package com.welmenix.solnenia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.manager.SchoolManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.presenter.SchoolPresenter;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonView.MainBottomBarItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The main screen's frame: a pager of tab fragments and a bottom bar with one item per tab.
 * Subclasses give the content view and pager, fill {@link #tabs} in initViews and pick the first
 * tab in initData. An intent extra {@link #EXTRA_PUSH_URL} holds a link (from a push notification)
 * to open.
 */
public abstract class BaseMainActivity extends BaseActivity {
    /** Intent extra: a uschool:// or http(s) link to open over the main screen. */
    public static final String EXTRA_PUSH_URL = "push_url";

    protected final ArrayList<TabEntry> tabs = new ArrayList<>();
    private ViewPager contentPager;

    /** One tab: its page and its bottom bar item. */
    public static class TabEntry {
        public final Fragment fragment;
        public final MainBottomBarItemView tabView;

        public TabEntry(Fragment fragment, MainBottomBarItemView tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }

    protected abstract View createContentView();

    protected abstract ViewPager getContentPager();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        contentPager = getContentPager();
        initViews();

        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        for (TabEntry tab : tabs) {
            adapter.addFragment(tab.fragment, "");
            tab.tabView.setOnClickListener(v -> selectTabByView((MainBottomBarItemView) v));
        }
        contentPager.setOffscreenPageLimit(Math.max(1, tabs.size()));
        contentPager.setAdapter(adapter);

        initData();
        // The user's schools, for the campus switch of the study and me tabs.
        SchoolManager.getInstance().attachActivity(this);
        SchoolManager.getInstance().loadSchools();
        // The school's config (points entry, consult QQ) for a logged-in user with a school.
        UserInfo user = UserSessionManager.getInstance().getUserInfo();
        if (UserSessionManager.getInstance().isLoggedIn() && user != null && !TextUtils.isEmpty(user.getSchoolId())) {
            new SchoolPresenter(this).getSchoolConfigs();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        openPushLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPushLink(intent);
    }

    private void openPushLink(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_PUSH_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (!UriRouter.handleUri(this, uri)) {
            UriRouter.openHttpLink(this, uri);
        }
    }

    /**
     * Marks the given item selected (the others not) and shows its page.
     */
    protected void selectTabByView(MainBottomBarItemView view) {
        for (int i = 0; i < tabs.size(); i++) {
            TabEntry tab = tabs.get(i);
            boolean selected = tab.tabView == view;
            tab.tabView.setSelected(selected);
            if (selected) {
                contentPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
