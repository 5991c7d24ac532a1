/*
 * Contract for objects that store an RxJava Disposable so a subscription can be set and later read
 * back.
 */
package com.welmenix.solnenia.net.base;

public interface DisposableOwner {
    void setDisposable(io.reactivex.disposables.Disposable disposable);

    io.reactivex.disposables.Disposable getDisposable();
}
