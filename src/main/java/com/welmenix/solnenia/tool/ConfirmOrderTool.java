/*
 * Collects lesson ids and submits them as one buy-now order, first sending a user who is not
 * logged in to the login screen. While a request is in flight, the submitting flag makes further
 * submitOrder calls return at once. The observer clears the flag on error or success, and a reply
 * with data opens the order confirmation screen.
 */
package com.welmenix.solnenia.tool;

import android.content.Context;
import android.content.Intent;

import com.welmenix.solnenia.request.LessonIdListRequest;
import com.welmenix.solnenia.model.response.UserScore;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.order.ConfirmOrderActivity;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

public class ConfirmOrderTool {
    private boolean submitting = false;
    private Context context;

    /**
     * Ids pile up across calls in the order they are added; duplicates are kept and nothing here
     * removes them.
     */
    private ArrayList<String> orderIds = new ArrayList<>();

    public ConfirmOrderTool(Context context) {
        this.context = context;
    }

    public void addOrderId(String id) {
        orderIds.add(id);
    }

    public void submitOrder() {

        if (!UserSessionManager.getInstance().isLoggedIn()) {
            ToastUtil.show(context, "请登录!");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // Guards against double taps: the flag is cleared only in the callbacks below, so any call
        // made before the reply arrives is dropped.
        if (this.submitting) {
            return;
        }

        this.submitting = true;

        OrderPresenter orderPresenter = new OrderPresenter(context);
        LessonIdListRequest req = new LessonIdListRequest();
        req.lessonIds = orderIds;

        orderPresenter.buyNow(req, new HandleErrorObserver<ApiResponse<UserScore>>() {
            @Override
            public void showError(int code, String msg) {
                super.showError(code, msg);
                submitting = false;
            }

            @Override
            public void onSuccess(ApiResponse<UserScore> userScoreApiResponse) {
                UserScore detail = userScoreApiResponse.getData();

                // The flag is cleared before the null check, so a reply without data still allows
                // another submit.
                submitting = false;

                if (detail == null) {
                    return;
                }

                Intent intent = new Intent(context, ConfirmOrderActivity.class);
                intent.putExtra("buynow_data", detail);
                context.startActivity(intent);
            }
        });

    }
}
