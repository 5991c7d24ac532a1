/*
 * Past-lives tab: a ranged list whose default covers the seven days before today and whose picker
 * is opened in mode 1.
 */
package com.welmenix.solnenia.ui.fragment.live;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class BeforeLiveListFragment extends BaseLiveListFragment {

    public static BeforeLiveListFragment newInstance() {
        return new BeforeLiveListFragment();
    }

    @Override
    protected void setDefaultDateRange() {
        Calendar c = Calendar.getInstance();
        c = resetToDayStart(c);
        endDate = c.getTime();
        startDate = new Date(endDate.getTime() - DateUtils.WEEK_IN_MILLIS);
    }

    @Override
    protected boolean hasDateRange() {
        return true;
    }

    @Override
    protected String getTabTag() {
        return "before_live_list";
    }

    @Override
    protected int getMode() {
        return 1;
    }
}
