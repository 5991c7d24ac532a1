/*
 * Base RxJava observer for API calls. It reads the server status code from each value and calls
 * onSuccess only for code 200. Other status codes, and network or parse failures, become toast
 * messages shown with the stored Context. Completion and error both dismiss the shared loading
 * dialog, so presenters that show it rely on this observer to hide it.
 */
package com.welmenix.solnenia.net;

import android.content.Context;
import android.text.TextUtils;

import com.welmenix.solnenia.data.event.ClearStudyEvent;
import com.welmenix.solnenia.manager.LoadingManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.google.gson.JsonParseException;
import com.solnenia.commonutil.LogUtils;
import com.solnenia.commonutil.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class HandleErrorObserver<T> implements Observer<T> {
    private Context mContext;

    public HandleErrorObserver() {
    }

    public HandleErrorObserver(Context context) {
        this.mContext = context;
    }

    public abstract void onSuccess(T t);

    /**
     * Subclasses can override this to handle errors themselves; an empty or null message shows
     * nothing.
     */
    public void showError(int errorCode, String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) return;
        ToastUtil.show(mContext, errorMsg);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
    public void onComplete() {
        LoadingManager.getInstance().dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error("error", e.getMessage());
        LoadingManager.getInstance().dismissLoading();
        // Timeouts, refused connections and non-2xx HTTP responses share one network message. JSON
        // and parse failures get a second message, and anything else falls to a generic one.
        if (e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof HttpException) {
            showError(-1, "网络太糟糕了!");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            showError(-1, "服务器开小差了!");
        } else {
            showError(-1, "神秘力量导致加载数据失败!");
        }
    }

    @Override
    public void onNext(T dataResponse) {
    	// Each emitted value is cast to the raw ApiResponse, so T must be an ApiResponse type.
    	ApiResponse response = (ApiResponse)dataResponse;
        int code = response.getCode();
        if (code == 200) {
            onSuccess(dataResponse);
        } else {
        	// Code 100 posts ClearStudyEvent and empties the stored token, so the next request
        	// through ApiClient sends token -1. The server's message is still shown below.
        	if (code == 100) {					//100 登录失效
    	        org.greenrobot.eventbus.EventBus.getDefault().post(new ClearStudyEvent());
    	        UserSessionManager.getInstance().setToken("");     
        	}
            showError(-1 , response.getMessage());
        }
    }
}
