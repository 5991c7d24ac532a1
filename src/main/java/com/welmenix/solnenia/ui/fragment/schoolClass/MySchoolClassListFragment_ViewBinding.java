/*
 * Connects a MySchoolClassListFragment to the RecyclerView and SwipeRefreshLayout in its layout,
 * storing them in the fragment's fields on construction. unbind empties those fields and drops the
 * target, so the fragment object no longer keeps the views reachable.
 */
package com.welmenix.solnenia.ui.fragment.schoolClass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MySchoolClassListFragment_ViewBinding implements Unbinder {
    private MySchoolClassListFragment target;

    @UiThread
    public MySchoolClassListFragment_ViewBinding(MySchoolClassListFragment target, View source) {
        this.target = target;

        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields still be cleared after this.target has been set to null.
        MySchoolClassListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recylerview = null;
        target.swipeLayout = null;
    }
}
