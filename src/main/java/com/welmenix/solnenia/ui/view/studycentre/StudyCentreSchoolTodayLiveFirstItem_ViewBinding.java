/*
 * Binds six child views of a StudyCentreSchoolTodayLiveFirstItem, found by resource id, into that
 * item's fields, and clears them again. The constructor fills the fields from a source view
 * hierarchy, and unbind sets them back to null. A binding can be unbound only once.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class StudyCentreSchoolTodayLiveFirstItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks this binding as already cleared.
   */
  private StudyCentreSchoolTodayLiveFirstItem target;

  @UiThread
  public StudyCentreSchoolTodayLiveFirstItem_ViewBinding(StudyCentreSchoolTodayLiveFirstItem target) {
    // Uses the item itself as the root to search, so all six ids must be inside the item's own
    // layout.
    this(target, target);
  }

  @UiThread
  public StudyCentreSchoolTodayLiveFirstItem_ViewBinding(StudyCentreSchoolTodayLiveFirstItem target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view is not of the given class, so a layout missing any of these views fails here.
    target.imgLesson = Utils.findRequiredViewAsType(source, R.id.img_lesson, "field 'imgLesson'", RoundedImageView.class);
    target.imgLiving = Utils.findRequiredViewAsType(source, R.id.img_living, "field 'imgLiving'", ImageView.class);
    target.txtLiveEnd = Utils.findRequiredViewAsType(source, R.id.txt_live_end, "field 'txtLiveEnd'", TextView.class);
    target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txt_live_time, "field 'txtLiveTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtLiving = Utils.findRequiredViewAsType(source, R.id.txt_living, "field 'txtLiving'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCentreSchoolTodayLiveFirstItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields makes a second unbind throw on the check above.
    this.target = null;

    target.imgLesson = null;
    target.imgLiving = null;
    target.txtLiveEnd = null;
    target.txtLiveTime = null;
    target.txtName = null;
    target.txtLiving = null;
  }
}
