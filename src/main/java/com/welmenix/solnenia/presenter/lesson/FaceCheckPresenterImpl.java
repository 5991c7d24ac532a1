package com.welmenix.solnenia.presenter.lesson;

import android.content.Context;

import com.welmenix.solnenia.contract.lesson.facecheck.FaceCheckPresenter;
import com.welmenix.solnenia.contract.lesson.facecheck.FaceCheckView;
import com.welmenix.solnenia.model.response.BooleanResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.request.UploadImageRequest;

/**
 * Sends the captured face to v2/face/checked and hands the answer to the view. The view shows its
 * own loading state; server and network errors reach its onError after the usual toast.
 */
public class FaceCheckPresenterImpl extends HttpPresenter implements FaceCheckPresenter {

    private FaceCheckView mView;

    public FaceCheckPresenterImpl(Context context, FaceCheckView view) {
        super(context);
        mView = view;
    }

    @Override
    public void checkFace(UploadImageRequest request) {
        mView.showLoading();
        load(apiService.checkFace(request.build()), new HandleErrorObserver<ApiResponse<BooleanResult>>() {
            @Override
            public void onSuccess(ApiResponse<BooleanResult> response) {
                mView.hideLoading();
                mView.onFaceCheckResult(response.getData());
            }

            @Override
            public void showError(int errorCode, String errorMsg) {
                super.showError(errorCode, errorMsg);
                mView.onError(errorCode, errorMsg);
            }
        });
    }
}
