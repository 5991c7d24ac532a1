package com.welmenix.solnenia.net.base;

/**
 * Get and set a single disposable; DisposableHolder stores it in a field.
 */
public interface DisposableOwner {
    void setDisposable(k.a.t0.c_2 disposable);

    k.a.t0.c_2 getDisposable();
}
