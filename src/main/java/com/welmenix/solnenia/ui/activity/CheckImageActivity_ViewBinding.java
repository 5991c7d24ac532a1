/*
 * Binds the image activity's three views, found by id under a root view, into its fields and
 * clears them again on unbind, following ButterKnife's binding pattern.
 */
package com.welmenix.solnenia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class CheckImageActivity_ViewBinding implements Unbinder {
  private CheckImageActivity target;

  @UiThread
  public CheckImageActivity_ViewBinding(CheckImageActivity target) {
    // Searches the window's decor view, so it works only after the content view is set; a missing
    // id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckImageActivity_ViewBinding(CheckImageActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has another type.
    target.conImage = Utils.findRequiredViewAsType(source, R.id.con_image, "field 'conImage'", RelativeLayout.class);
    target.nsCheckImage = Utils.findRequiredViewAsType(source, R.id.ns_check_image, "field 'nsCheckImage'", NestedScrollView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckImageActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conImage = null;
    target.nsCheckImage = null;
    target.imgCheck = null;
  }
}
