/*
 * Connects a MyOrderAllFragment to its RecyclerView and SwipeRefreshLayout. The constructor finds
 * both in the given layout and assigns them to the fragment. unbind sets them back to null, so the
 * fragment no longer references that view tree.
 */
package com.welmenix.solnenia.ui.fragment.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyOrderAllFragment_ViewBinding implements Unbinder {
    private MyOrderAllFragment target;

    @UiThread
    public MyOrderAllFragment_ViewBinding(MyOrderAllFragment target, View source) {
        this.target = target;

        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderAllFragment target = this.target;
        // A second unbind finds target already null and throws here, rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recylerview = null;
        target.swipeLayout = null;
    }
}
