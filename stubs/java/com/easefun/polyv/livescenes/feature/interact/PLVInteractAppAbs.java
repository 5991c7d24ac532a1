// Stand-in for the Polyv live SDK's PLVInteractAppAbs (base of the interactive apps run in the interact web view).
package com.easefun.polyv.livescenes.feature.interact;

public abstract class PLVInteractAppAbs {

    protected OnInteractAppShowListener onInteractAppShowListener;

    public void setOnShowListener(OnInteractAppShowListener listener) {
        this.onInteractAppShowListener = listener;
    }

    public interface OnInteractAppShowListener {
        void onShow();
    }
}
