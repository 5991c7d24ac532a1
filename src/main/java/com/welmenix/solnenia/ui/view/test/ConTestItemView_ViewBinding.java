/*
 * Binds a TextView and a RecyclerView of a ConTestItemView by resource id into its fields, and
 * nulls both on unbind. unbind throws if it is called twice.
 */
package com.welmenix.solnenia.ui.view.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ConTestItemView_ViewBinding implements Unbinder {
  private ConTestItemView target;

  @UiThread
  public ConTestItemView_ViewBinding(ConTestItemView target) {
    // Passes the item as the source, so both views are searched for within it.
    this(target, target);
  }

  @UiThread
  public ConTestItemView_ViewBinding(ConTestItemView target, View source) {
    this.target = target;

    target.txtTestClass = Utils.findRequiredViewAsType(source, R.id.txt_test_class, "field 'txtTestClass'", TextView.class);
    // The view under rv_test_item must be an androidx RecyclerView. Anything else fails the cast
    // check and throws.
    target.rvTestItem = Utils.findRequiredViewAsType(source, R.id.rv_test_item, "field 'rvTestItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConTestItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail on the null check.
    this.target = null;

    target.txtTestClass = null;
    target.rvTestItem = null;
  }
}
