/*
 * Feeds a ViewPager from two parallel lists filled by addFragment. getItem and getPageTitle index
 * them by position, and getCount is the size of the fragment list. The constructor's
 * BEHAVIOR_SET_USER_VISIBLE_HINT makes pages receive setUserVisibleHint calls when they come in or
 * out of view.
 */
package com.welmenix.solnenia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Like TablayoutPagerAdapter, but pages out of reach are destroyed and only their state is kept,
 * for long tab lists.
 */
public class TablayoutStatePagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public TablayoutStatePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * The fragment and its title go in at the same index, which keeps the two lists aligned for
     * getPageTitle.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the instance that was added; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
