package com.welmenix.solnenia.presenter.me;

import android.content.Context;

import com.welmenix.solnenia.contract.me.IdCardVerifyContract;
import com.welmenix.solnenia.entity.request.IdCardVerifyRequest;
import com.welmenix.solnenia.entity.response.VerifyResult;
import com.welmenix.solnenia.model.response.CollectStatus;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

/**
 * Sends the collected face and ID number to v2/face/collect and tells the view whether it was
 * taken. Server and network errors only show the usual toast.
 */
public class IdCardVerifyPresenter extends HttpPresenter implements IdCardVerifyContract.Presenter {

    private IdCardVerifyContract.View mView;

    public IdCardVerifyPresenter(IdCardVerifyContract.View view, Context context) {
        super(context);
        mView = view;
    }

    @Override
    public void verifyIdCard(IdCardVerifyRequest request) {
        load(apiService.collectFace(request.build()), new HandleErrorObserver<ApiResponse<CollectStatus>>() {
            @Override
            public void onSuccess(ApiResponse<CollectStatus> response) {
                VerifyResult result = new VerifyResult();
                result.passed = response.getData() != null && response.getData().collected;
                mView.onVerifyResult(result);
            }
        });
    }
}
