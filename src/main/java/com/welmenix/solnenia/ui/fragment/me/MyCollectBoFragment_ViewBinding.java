/*
 * Binds a RecyclerView at R.id.recylerview and a SwipeRefreshLayout at R.id.swipeLayout into a
 * MyCollectBoFragment and nulls both fields in unbind, with no listeners attached.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyCollectBoFragment_ViewBinding implements Unbinder {
  private MyCollectBoFragment target;

  @UiThread
  public MyCollectBoFragment_ViewBinding(MyCollectBoFragment target, View source) {
    this.target = target;

    // Lookup is scoped to source, so ids also used by other fragments on screen resolve to this
    // fragment's own views.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectBoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mSwipeLayout = null;
  }
}
