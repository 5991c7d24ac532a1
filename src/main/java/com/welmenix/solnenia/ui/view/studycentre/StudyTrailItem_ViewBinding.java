/*
 * Binds the image and two text views of a StudyTrailItem by resource id, and nulls them on unbind.
 * The constructor sets target, and unbind clears it before the fields. A second unbind therefore
 * throws instead of running twice.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class StudyTrailItem_ViewBinding implements Unbinder {
  private StudyTrailItem target;

  @UiThread
  public StudyTrailItem_ViewBinding(StudyTrailItem target) {
    // Searches inside the item itself, which is passed as both target and source.
    this(target, target);
  }

  @UiThread
  public StudyTrailItem_ViewBinding(StudyTrailItem target, View source) {
    this.target = target;

    // The image must be a RoundedImageView. A plain ImageView under this id fails the type check
    // and throws IllegalStateException.
    target.imgClass = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'imgClass'", RoundedImageView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
    target.txtPro = Utils.findRequiredViewAsType(source, R.id.txt_pro, "field 'txtPro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTrailItem target = this.target;
    // Throws if unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClass = null;
    target.txtClass = null;
    target.txtPro = null;
  }
}
