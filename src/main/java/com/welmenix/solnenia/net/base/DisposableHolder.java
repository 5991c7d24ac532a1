/*
 * Minimal DisposableOwner that keeps the last Disposable given to it in the public field d, which
 * getDisposable returns.
 */
package com.welmenix.solnenia.net.base;

public class DisposableHolder implements DisposableOwner {

    public io.reactivex.disposables.Disposable d;

    @Override
    public void setDisposable(io.reactivex.disposables.Disposable d) {
        this.d = d;
    }

    @Override
    public io.reactivex.disposables.Disposable getDisposable() {
        return d;
    }
}
