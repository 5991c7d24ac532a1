/*
 * Video-lesson list built on the base paging activity. It supplies StudyCentreLessonAdapter and
 * fetches the page held in the shared page field, passing errors to onLoadFailed and data to
 * onDataLoaded.
 */
package com.welmenix.solnenia.ui.activity.studycentre;

import com.welmenix.solnenia.request.LessonListRequest;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.ui.adapter.studycentre.StudyCentreLessonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Study-centre list of the user's video lessons, loaded through getMyStudyingLessons.
 */
public class StudyCentreLessonActivity extends  BaseStudyCentreVideoActivity{
    @Override
    protected void initView () {
        super.initView();

        // The title is set after super.initView has built the list.
        setToolbarTitle("我的视频课程");
    }

    @Override
    protected BaseQuickAdapter<LiveCourse,BaseViewHolder> createAdapter(){
        return  new StudyCentreLessonAdapter(new ArrayList<>());
    }

    @Override
    protected void loadData(){
        super.loadData();

        LessonListRequest request = new LessonListRequest();
        // This request takes the page as text, so page 3 is sent as "3".
        request.page  = ""+ page;
        presenter.getMyStudyingLessons(request, new HandleErrorObserver<ApiResponse<List<LiveCourse>>>() {
            @Override
            public void showError(int errorCode, String msg) {
                // The observer's own error handling runs first, and then the page counter is
                // rolled back.
                super.showError(errorCode, msg);
                onLoadFailed();
            }

            @Override
            public void onSuccess(ApiResponse<List<LiveCourse>> response) {
                // A null payload is accepted here; onDataLoaded treats it as a failure.
                onDataLoaded(response.getData());
            }
        });
    }
}
