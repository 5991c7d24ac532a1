package com.welmenix.solnenia.net.base;

import android.content.Context;

import com.welmenix.solnenia.net.ApiClient;
import com.welmenix.solnenia.net.ApiService;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.solnenia.commonutil.NetworkUtils;

import k.a.b0;
import k.a.d1.b_2;
import k.a.g0;
import k.a.h0;
import k.a.s0.d.a_2;

abstract public class BasePresenter<T> {
    /**
     * Passed to retry below; with 1, a failed call is subscribed once more.
     */
    final protected long retryCount = 1;

    /**
     * Holds the shared ApiService from ApiClient, not a disposable.
     */
    protected ApiService          disposableHolder;
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
        disposableHolder = ApiClient.getService();
    }

    /**
     * Runs when subscribed. When NetworkUtils reports no connection, it disposes the subscription
     * and shows the offline message.
     */
    private void checkNetwork(final HandleErrorObserver observer, k.a.t0.c_2 disposable) throws Exception {
        if (!NetworkUtils.isConnected(context)) {
            disposable.dispose();
            observer.showError(-1, "网络连接异常,请检查网络");
        }
    }

    private g0 applyRetryAndSchedulers(final HandleErrorObserver observer, b0 upstream) {
        return upstream.retry(retryCount).subscribeOn(b_2.d()).observeOn(a_2.c())
                .unsubscribeOn(b_2.d())
                .doOnSubscribe(disposable -> checkNetwork(observer, disposable));
    }

    protected h0 transformer(HandleErrorObserver observer) {
        return observable -> applyRetryAndSchedulers(observer, observable);
    }
}
