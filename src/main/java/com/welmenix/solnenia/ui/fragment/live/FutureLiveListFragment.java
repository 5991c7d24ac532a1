package com.welmenix.solnenia.ui.fragment.live;

import java.util.Calendar;
import java.util.Date;

public class FutureLiveListFragment extends BaseLiveListFragment {

    public static FutureLiveListFragment newInstance() {
        return new FutureLiveListFragment();
    }

    @Override
    protected void setDefaultDateRange() {
        // The range starts at the start of today and ends seven days later.
        Calendar c = Calendar.getInstance();
        c = resetToDayStart(c);
        startDate = c.getTime();
        // one week in milliseconds
        endDate = new Date(startDate.getTime() + 604800000L);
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
        // Picker mode for upcoming lessons.
        return 2;
    }
}
