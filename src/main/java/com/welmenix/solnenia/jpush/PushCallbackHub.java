package com.welmenix.solnenia.jpush;

import android.content.Context;

import com.solnenia.commonutil.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Where the results of JPush's alias, tag and mobile-number operations arrive
 * (MyJPushMessageReceiver). The app sets none of these itself, so each result is only logged.
 */
public class PushCallbackHub {
    private static final String TAG = "JPush";
    private static final PushCallbackHub instance = new PushCallbackHub();

    private PushCallbackHub() {
    }

    public static PushCallbackHub getInstance() {
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "alias result: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "check tag result: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "mobile number result: " + jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "tag result: " + jPushMessage);
    }
}
