/*
 * getLessonRecommend shows loading and hands the built request's call, with an observer, to load
 * from HttpPresenter. On success the view gets hideLoading and then the data from getData. On
 * failure the base showError runs first, then loading is hidden and onError receives the code and
 * message.
 */
package com.welmenix.solnenia.presenter.lesson;

import android.content.Context;

import com.welmenix.solnenia.contract.lesson.GetLessonRecommendContract;
import com.welmenix.solnenia.entity.request.GetLessonRecommendRequest;
import com.welmenix.solnenia.entity.response.GetLessonRecommendData;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

/**
 * Loads the recommended lessons from v2/lesson/recommends and hands them to the view. Server and
 * network errors go to the view's onError after the usual toast.
 */
public class GetLessonRecommendPresenter extends HttpPresenter implements GetLessonRecommendContract.Presenter {

    private GetLessonRecommendContract.View mView;

    public GetLessonRecommendPresenter(GetLessonRecommendContract.View view, Context context) {
        super(context);
        mView = view;
    }

    @Override
    public void getLessonRecommend(GetLessonRecommendRequest request) {
        // Loading is shown before the request leaves; both observer paths below hide it again, so
        // each showLoading is matched.
        mView.showLoading();
        load(apiService.getLessonRecommend(request.build()), new HandleErrorObserver<ApiResponse<GetLessonRecommendData>>() {
            @Override
            public void onSuccess(ApiResponse<GetLessonRecommendData> response) {
                mView.hideLoading();
                mView.getLessonRecommendSuccess(response.getData());
            }

            @Override
            public void showError(int errorCode, String errorMsg) {
                super.showError(errorCode, errorMsg);
                // Hiding on failure too keeps the loading state from staying up when the server or
                // network fails; onError comes after, with the same code and message.
                mView.hideLoading();
                mView.onError(errorCode, errorMsg);
            }
        });
    }
}
