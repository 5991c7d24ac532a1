/*
 * Binds the single LinearLayout container of a StudyCentreSchoolTodayLiveView into
 * conLiveItemList, and clears it on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class StudyCentreSchoolTodayLiveView_ViewBinding implements Unbinder {
  private StudyCentreSchoolTodayLiveView target;

  @UiThread
  public StudyCentreSchoolTodayLiveView_ViewBinding(StudyCentreSchoolTodayLiveView target) {
    // The view acts as its own source, so the container must be a descendant of it.
    this(target, target);
  }

  @UiThread
  public StudyCentreSchoolTodayLiveView_ViewBinding(StudyCentreSchoolTodayLiveView target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or that view is not a LinearLayout.
    target.conLiveItemList = Utils.findRequiredViewAsType(source, R.id.con_live_item_list, "field 'conLiveItemList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCentreSchoolTodayLiveView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat unbind fails on the null check.
    this.target = null;

    target.conLiveItemList = null;
  }
}
