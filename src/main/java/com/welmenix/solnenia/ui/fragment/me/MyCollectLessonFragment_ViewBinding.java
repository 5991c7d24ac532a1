/*
 * Binds a RecyclerView at R.id.recylerview and a SwipeRefreshLayout at R.id.swipeLayout from a
 * root view into a MyCollectLessonFragment, and unbind sets both fields back to null.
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

public class MyCollectLessonFragment_ViewBinding implements Unbinder {
  private MyCollectLessonFragment target;

  @UiThread
  public MyCollectLessonFragment_ViewBinding(MyCollectLessonFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy before nulling this.target lets the method still clear the fragment's
    // fields while making the binding unusable, so any later unbind call throws.
    MyCollectLessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch mRecylerview or mSwipeLayout until a new binding is
    // created for a fresh view.
    target.mRecylerview = null;
    target.mSwipeLayout = null;
  }
}
