/*
 * Fetches live schedule data by month and by date range, passing each built request and the
 * caller's observer straight to the inherited load.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.DateRangeRequest;
import com.welmenix.solnenia.request.DateRequest;
import com.welmenix.solnenia.model.response.DateCounts;
import com.welmenix.solnenia.model.response.LiveDaySchedule;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.util.ArrayList;

public class LivePresenter extends HttpPresenter {

    public LivePresenter(Context context) {
        super(context);
    }

    /**
     * Replies with DateCounts for the DateRequest fields, while getLiveByTime returns a list of
     * LiveDaySchedule for a range.
     */
    public void getLiveByMonth(DateRequest request, HandleErrorObserver<ApiResponse<DateCounts>> observer) {
        load(apiService.getLiveByMonth(request.build()), observer);
    }

    public void getLiveByTime(DateRangeRequest request, HandleErrorObserver<ApiResponse<ArrayList<LiveDaySchedule>>> observer) {
        load(apiService.getLiveByTime(request.build()), observer);
    }


}
