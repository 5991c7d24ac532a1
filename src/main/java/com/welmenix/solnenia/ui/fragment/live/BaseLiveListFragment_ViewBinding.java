/*
 * Binds the select-time TextView and the RecyclerView of a BaseLiveListFragment from a root view
 * and hooks a BaseLessonListRefreshClickListener, made from this binding and the fragment, to the
 * TextView. unbind nulls both fields and then detaches the listener through txtSelectTimeView.
 */
package com.welmenix.solnenia.ui.fragment.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BaseLiveListFragment_ViewBinding implements Unbinder {
  private BaseLiveListFragment target;

  private View txtSelectTimeView;

  @UiThread
  public BaseLiveListFragment_ViewBinding(final BaseLiveListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_select_time, "field 'txtSelectTime' and method 'onViewClicked'");
    target.txtSelectTime = Utils.castView(view, R.id.txt_select_time, "field 'txtSelectTime'", TextView.class);
    txtSelectTimeView = view;
    view.setOnClickListener(new BaseLessonListRefreshClickListener(this, target));
    // The id R.id.recylerview must exist under source and be a RecyclerView, otherwise
    // IllegalStateException is thrown naming the field recylerview.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelectTime = null;
    target.recylerview = null;

    txtSelectTimeView.setOnClickListener(null);
    txtSelectTimeView = null;
  }
}
