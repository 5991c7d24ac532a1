package com.welmenix.solnenia.presenter.me;

import android.content.Context;

import com.welmenix.solnenia.contract.me.CheckVersionContract;
import com.welmenix.solnenia.entity.request.BaseRequest;
import com.welmenix.solnenia.entity.response.BaseResponse;
import com.welmenix.solnenia.entity.response.CheckVersionData;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.presenter.BasePresenter;

/**
 * Presenter that asks the service for version info and hands the Android part of the reply to the
 * view.
 */
public class CheckVersionPresenter extends BasePresenter implements CheckVersionContract.Presenter {

    private CheckVersionContract.View mView;

    public CheckVersionPresenter(CheckVersionContract.View view, Context mContext) {
        super(mContext);
        mView = view;
    }

    @Override
    public void checkVersioninfo(BaseRequest request) {
        // The view is called only when the response carries data. An empty body produces no
        // callback at all.
        mService.checkVersioninfo()
                .compose(this.mObservableTransformer)
                .subscribe(new HandleErrorObserver<BaseResponse<CheckVersionData>>(mView, request) {
                    @Override
                    public void onSuccess(BaseResponse<CheckVersionData> response) {
                        CheckVersionData mCheckVersionData = response.getData();
                        if (mCheckVersionData != null) {
                            CheckVersionData.AndroidBean mAndroidBean = mCheckVersionData.getAndroidU();
                            CheckVersionPresenter.this.mView.checkVersioninfoSuccess(mAndroidBean);
                        }
                    }
                });
    }

    /**
     * Errors from the shared observer path are passed to the view unchanged, with the same code
     * and message.
     */
    @Override
    protected void onError(int code, String msg) {
        mView.onError(code, msg);
    }
}
