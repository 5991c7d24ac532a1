/*
 * Today tab: a list without headers or picker whose range is fixed to today's midnight.
 */
package com.welmenix.solnenia.ui.fragment.live;

import java.util.Calendar;

public class TodayLiveListFragment extends BaseLiveListFragment {

    public static TodayLiveListFragment newInstance() {
        return new TodayLiveListFragment();
    }

    @Override
    protected void setDefaultDateRange() {
        Calendar c = Calendar.getInstance();
        c = resetToDayStart(c);
        startDate = c.getTime();
        endDate = c.getTime();
    }

    @Override
    protected boolean hasDateRange() {
        return false;
    }

    @Override
    protected String getTabTag() {
        return "today_live";
    }

    @Override
    protected int getMode() {
        return -1;
    }

}
