/*
 * Finds the class label, name text, teacher-info container and lesson-info container inside a
 * LessonSimpleInfoView and stores them in its fields. All four lookups are required and none gets
 * a listener, so this binding only supplies references. unbind nulls every field once and throws
 * if it is called again.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class LessonSimpleInfoView_ViewBinding implements Unbinder {
  private LessonSimpleInfoView target;

  @UiThread
  public LessonSimpleInfoView_ViewBinding(LessonSimpleInfoView target) {
    // Passes the target as the search root, which only works after the view has inflated its own
    // children.
    this(target, target);
  }

  @UiThread
  public LessonSimpleInfoView_ViewBinding(LessonSimpleInfoView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView; the description
    // string names the field in the error.
    target.txtCls = Utils.findRequiredViewAsType(source, R.id.txt_cls, "field 'txtCls'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // The two containers are LinearLayouts, so the layout must declare them with that type or the
    // cast fails.
    target.conTeacherInfo = Utils.findRequiredViewAsType(source, R.id.con_teacher_info, "field 'conTeacherInfo'", LinearLayout.class);
    target.conLessonInfo = Utils.findRequiredViewAsType(source, R.id.con_lesson_info, "field 'conLessonInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonSimpleInfoView target = this.target;
    // The null target marks a binding that was already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the view must not touch these fields until it binds again.
    target.txtCls = null;
    target.txtName = null;
    target.conTeacherInfo = null;
    target.conLessonInfo = null;
  }
}
