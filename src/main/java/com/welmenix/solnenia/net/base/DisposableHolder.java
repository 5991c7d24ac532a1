package com.welmenix.solnenia.net.base;

/**
 * Keeps only the most recent disposable; null until setDisposable is called.
 */
public class DisposableHolder implements DisposableOwner {

    public k.a.t0.c_2 d;

    @Override
    public void setDisposable(k.a.t0.c_2 d) {
        this.d = d;
    }

    @Override
    public k.a.t0.c_2 getDisposable() {
        return d;
    }
}
