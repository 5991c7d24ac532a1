/*
 * Connects a GradeLearnFragment to its RecyclerView and SwipeRefreshLayout. The constructor
 * resolves both ids against source and assigns the views to the fragment. unbind sets them back to
 * null once and throws if it is called again.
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

public class GradeLearnFragment_ViewBinding implements Unbinder {
    private GradeLearnFragment target;

    @UiThread
    public GradeLearnFragment_ViewBinding(GradeLearnFragment target, View source) {
        this.target = target;

        // Both lookups run on the UI thread. Each fails with IllegalStateException if its id is
        // absent or the view has the wrong type.
        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeLearnFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recylerview = null;
        target.swipeLayout = null;
    }
}
