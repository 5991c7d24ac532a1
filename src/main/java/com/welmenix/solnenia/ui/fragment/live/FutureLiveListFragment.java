/*
 * Upcoming-lives tab: a ranged list whose default covers the next seven days from today and whose
 * picker is opened in mode 2.
 */
package com.welmenix.solnenia.ui.fragment.live;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class FutureLiveListFragment extends BaseLiveListFragment {

    public static FutureLiveListFragment newInstance() {
        return new FutureLiveListFragment();
    }

    @Override
    protected void setDefaultDateRange() {
        Calendar c = Calendar.getInstance();
        c = resetToDayStart(c);
        startDate = c.getTime();
        endDate = new Date(startDate.getTime() + DateUtils.WEEK_IN_MILLIS);
    }

    @Override
    protected boolean hasDateRange() {
        return true;
    }

    @Override
    protected String getTabTag() {
        return "future_live_list";
    }

    @Override
    protected int getMode() {
        return 2;
    }
}
