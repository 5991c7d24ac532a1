/*
 * Looks up ExamRecordActivity's name TextView and record ListView under a root view and stores
 * them on the activity. With no listeners bound, unbind just clears the target and both fields,
 * throwing if the binding was already cleared.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ExamRecordActivity_ViewBinding implements Unbinder {
  private ExamRecordActivity target;

  @UiThread
  public ExamRecordActivity_ViewBinding(ExamRecordActivity target) {
    // The decor view is the root here, so this needs the content view set beforehand, or a lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRecordActivity_ViewBinding(ExamRecordActivity target, View source) {
    this.target = target;

    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txt_exam_name, "field 'txtExamName'", TextView.class);
    target.listRecord = Utils.findRequiredViewAsType(source, R.id.list_record, "field 'listRecord'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields lets a repeated unbind fail fast at the null check.
    this.target = null;

    target.txtExamName = null;
    target.listRecord = null;
  }
}
