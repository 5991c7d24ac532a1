/*
 * Gives presenters the shared ApiService and an ObservableTransformer for their requests. The
 * transformer adds one retry, runs the request on the IO scheduler, delivers results on the
 * Android main thread and checks connectivity when subscribed. Subclasses pass it to compose
 * before subscribing their HandleErrorObserver.
 */
package com.welmenix.solnenia.net.base;

import android.content.Context;

import com.welmenix.solnenia.net.ApiClient;
import com.welmenix.solnenia.net.ApiService;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.solnenia.commonutil.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

abstract public class BasePresenter<T> {
    /**
     * retry(1) resubscribes once after an error, so a failing call is tried at most twice before
     * onError.
     */
    final protected long retryCount = 1;

    protected ApiService          apiService;
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
        apiService = ApiClient.getService();
    }

    /**
     * When offline, the subscription is disposed at subscribe time to cancel the call chain, and
     * the observer shows a connectivity message itself.
     */
    private void checkNetwork(final HandleErrorObserver observer, Disposable disposable) throws Exception {
        if (!NetworkUtils.isConnected(context)) {
            disposable.dispose();
            observer.showError(-1, "网络连接异常,请检查网络");
        }
    }

    /**
     * Order matters here. subscribeOn puts the upstream request on IO and observeOn moves
     * callbacks to the main thread. doOnSubscribe sits last so the network check runs as soon as
     * the caller subscribes.
     */
    private ObservableSource applyRetryAndSchedulers(final HandleErrorObserver observer, Observable<?> upstream) {
        return upstream.retry(retryCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> checkNetwork(observer, disposable));
    }

    protected ObservableTransformer transformer(HandleErrorObserver observer) {
        return observable -> applyRetryAndSchedulers(observer, observable);
    }
}
