/*
 * Asks the shared API service for version information and passes the Android part of the reply to
 * the view. The request goes through the base presenter's load call with an error-handling
 * observer. On failure, the observer's base error handling runs first and then the view's onError
 * is called. On success, the view receives only the Android entry, and only when the response
 * carries data.
 */
package com.welmenix.solnenia.presenter.me;

import android.content.Context;

import com.welmenix.solnenia.contract.me.CheckVersionContract;
import com.welmenix.solnenia.entity.response.CheckVersionData;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CheckVersionPresenter extends HttpPresenter implements CheckVersionContract.Presenter {

    /**
     * The view that gets either checkVersioninfoSuccess or onError; it is set once in the
     * constructor.
     */
    private CheckVersionContract.View mView;

    public CheckVersionPresenter(CheckVersionContract.View view, Context mContext) {
        super(mContext);
        mView = view;
    }

    @Override
    public void checkVersioninfo(ParamsBuilder request) {
        load(apiService.checkVersioninfo(), new HandleErrorObserver<ApiResponse<CheckVersionData>>() {
                    @Override
                    public void showError(int errorCode, String errorMsg) {
                        // The observer's own error handling runs before the view is told, so both
                        // happen for every failure.
                        super.showError(errorCode, errorMsg);
                        CheckVersionPresenter.this.onError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CheckVersionData> response) {
                        CheckVersionData mCheckVersionData = response.getData();
                        // When the response has no data, the view gets neither a success nor an
                        // error callback.
                        if (mCheckVersionData != null) {
                            CheckVersionData.AndroidBean mAndroidBean = mCheckVersionData.getAndroidU();
                            CheckVersionPresenter.this.mView.checkVersioninfoSuccess(mAndroidBean);
                        }
                    }
                });
    }

    protected void onError(int code, String msg) {
        mView.onError(code, msg);
    }
}
