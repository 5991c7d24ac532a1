package com.welmenix.solnenia.presenter.me;

import android.content.Context;

import com.welmenix.solnenia.contract.me.InfoCompleteContract;
import com.welmenix.solnenia.entity.request.InfoCompleteRequest;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

/**
 * Reloads the user from appuserinfo/userinformation once the information is complete and stores
 * it in the session; the screen has closed by then, so the view is not called.
 */
public class InfoCompletePresenter extends HttpPresenter implements InfoCompleteContract.Presenter {

    public InfoCompletePresenter(InfoCompleteContract.View view, Context context) {
        super(context);
    }

    @Override
    public void completeInfo(InfoCompleteRequest request) {
        load(apiService.getUserInformation(request.build()), new HandleErrorObserver<ApiResponse<UserInfo>>() {
            @Override
            public void onSuccess(ApiResponse<UserInfo> response) {
                if (response.getData() != null) {
                    UserSessionManager.getInstance().setUserInfo(response.getData());
                }
            }
        });
    }
}
