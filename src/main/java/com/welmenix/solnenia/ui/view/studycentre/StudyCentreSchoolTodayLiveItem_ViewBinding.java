/*
 * Looks up four child views of a StudyCentreSchoolTodayLiveItem by resource id and stores them in
 * its fields, and nulls them on unbind. The constructor must run before unbind, and unbind may be
 * called only once per binding.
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

public class StudyCentreSchoolTodayLiveItem_ViewBinding implements Unbinder {
  private StudyCentreSchoolTodayLiveItem target;

  @UiThread
  public StudyCentreSchoolTodayLiveItem_ViewBinding(StudyCentreSchoolTodayLiveItem target) {
    // Passes the item as its own search root, so the ids are looked up within the item's own
    // children.
    this(target, target);
  }

  @UiThread
  public StudyCentreSchoolTodayLiveItem_ViewBinding(StudyCentreSchoolTodayLiveItem target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes this throw IllegalStateException. Because
    // the lookups run in order, any later field stays unset.
    target.imgLesson = Utils.findRequiredViewAsType(source, R.id.img_lesson, "field 'imgLesson'", RoundedImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.imgLiveIcon = Utils.findRequiredViewAsType(source, R.id.img_live_icon, "field 'imgLiveIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCentreSchoolTodayLiveItem target = this.target;
    // A second call finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLesson = null;
    target.txtName = null;
    target.txtTime = null;
    target.imgLiveIcon = null;
  }
}
