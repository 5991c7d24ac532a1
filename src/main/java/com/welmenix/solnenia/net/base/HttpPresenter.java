/*
 * Presenter base that subscribes an API Observable through the BasePresenter transformer and wraps
 * the shared loading dialog.
 */
package com.welmenix.solnenia.net.base;

import android.content.Context;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.LoadingManager;
import com.welmenix.solnenia.net.HandleErrorObserver;

import io.reactivex.Observable;

public abstract class HttpPresenter extends BasePresenter {
    public HttpPresenter(Context context) {
        super(context);
    }

    protected void load(Observable<?> upstream, HandleErrorObserver observer) {
        // The observer gets this presenter's Context before subscribing, so its toasts have a
        // Context even when it was built with the no-argument constructor.
        observer.setContext(context);
        upstream.compose(transformer(observer)).subscribe(observer);
    }

    public void hideLoading() {
        LoadingManager.getInstance().dismissLoading();
    }

    public void showDefaultLoading() {
        // The default loading dialog can be cancelled by the user.
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        LoadingManager.getInstance().showLoadingWithCancelable(context, R.string.loading_wait, cancelable);
    }
}
