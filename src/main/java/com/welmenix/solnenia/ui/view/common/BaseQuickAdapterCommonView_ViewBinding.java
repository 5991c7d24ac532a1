/*
 * Finds the empty-state and loading containers inside a BaseQuickAdapterCommonView and stores them
 * in its fields, and unbind clears them again. Both lookups throw if the view tree lacks either
 * id.
 */
package com.welmenix.solnenia.ui.view.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BaseQuickAdapterCommonView_ViewBinding implements Unbinder {
  private BaseQuickAdapterCommonView target;

  @UiThread
  public BaseQuickAdapterCommonView_ViewBinding(BaseQuickAdapterCommonView target) {
    // Uses the target as its own view root, so it only works when the target's children are
    // already in place.
    this(target, target);
  }

  @UiThread
  public BaseQuickAdapterCommonView_ViewBinding(BaseQuickAdapterCommonView target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseQuickAdapterCommonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call hits the check above and throws.
    this.target = null;

    // After this the target's containers are null, and code that still uses them will fail.
    target.viewEmpty = null;
    target.viewLoading = null;
  }
}
