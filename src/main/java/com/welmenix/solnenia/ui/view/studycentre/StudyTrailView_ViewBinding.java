/*
 * Binds a container and a clickable RelativeLayout of a StudyTrailView, and attaches a click
 * listener to that layout. The binding keeps the clicked view itself, so unbind can detach the
 * listener after the target's fields are nulled.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class StudyTrailView_ViewBinding implements Unbinder {
  private StudyTrailView target;

  /**
   * Holds the clickable view independently of target, because unbind nulls
   * target.btnMoreStudyTrail before the listener is removed.
   */
  private View btnMoreStudyTrailView;

  @UiThread
  public StudyTrailView_ViewBinding(StudyTrailView target) {
    this(target, target);
  }

  @UiThread
  public StudyTrailView_ViewBinding(StudyTrailView target, View source) {
    this.target = target;

    View view;
    target.conItem = Utils.findRequiredViewAsType(source, R.id.con_item, "field 'conItem'", LinearLayout.class);
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.btn_more_study_trail, "field 'btnMoreStudyTrail' and method 'onViewClicked'");
    target.btnMoreStudyTrail = Utils.castView(view, R.id.btn_more_study_trail, "field 'btnMoreStudyTrail'", RelativeLayout.class);
    btnMoreStudyTrailView = view;
    // The listener is built with both this binding and the target.
    view.setOnClickListener(new MoreStudyTrailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTrailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conItem = null;
    target.btnMoreStudyTrail = null;

    // Removing the listener drops the view's reference to it, and so to the objects it was built
    // with.
    btnMoreStudyTrailView.setOnClickListener(null);
    btnMoreStudyTrailView = null;
  }
}
