/*
 * Live-course list built on the base paging activity. It supplies StudyCentreLiveAdapter and
 * requests the shared page number, sending failures to onLoadFailed and results to onDataLoaded,
 * which appends or replaces rows.
 */
package com.welmenix.solnenia.ui.activity.studycentre;

import com.welmenix.solnenia.request.LiveListRequest;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.ui.adapter.studycentre.StudyCentreLiveAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Study-centre list of the user's live courses, loaded through getMyLineLessons.
 */
public class StudyCentreLiveActivity extends  BaseStudyCentreVideoActivity{
    @Override
    protected void initView () {
        super.initView();

        // Runs after super.initView, so the list is already set up.
        setToolbarTitle("我的直播课程");
    }

    @Override
    protected BaseQuickAdapter<LiveCourse,BaseViewHolder> createAdapter(){
        return  new StudyCentreLiveAdapter(new ArrayList<>());
    }

    @Override
    protected void loadData(){
        super.loadData();

        LiveListRequest request = new LiveListRequest();
        // Unlike the lesson request, this request takes the page as an int.
        request.page  = page;
        presenter.getMyLineLessons(request, new HandleErrorObserver<ApiResponse<List<LiveCourse>>>() {
            @Override
            public void showError(int errorCode, String msg) {
                // The observer's default error handling runs before the page is rolled back.
                super.showError(errorCode, msg);
                onLoadFailed();
            }

            @Override
            public void onSuccess(ApiResponse<List<LiveCourse>> response) {
                // The response payload goes straight to onDataLoaded, which handles null.
                onDataLoaded(response.getData());
            }
        });
    }

}
