/*
 * Connects a BaseStudyCentreVideoActivity's recylerview and swipeLayout fields to views in its
 * layout and later detaches them: construction fills both fields and unbind empties them.
 */
package com.welmenix.solnenia.ui.activity.studycentre;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BaseStudyCentreVideoActivity_ViewBinding implements Unbinder {
  private BaseStudyCentreVideoActivity target;

  @UiThread
  public BaseStudyCentreVideoActivity_ViewBinding(BaseStudyCentreVideoActivity target) {
    // Uses the whole window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseStudyCentreVideoActivity_ViewBinding(BaseStudyCentreVideoActivity target,
      View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStudyCentreVideoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.swipeLayout = null;
  }
}
