/*
 * Looks up ExamRankActivity's name TextView and ListView under a root view and stores both on the
 * activity. There are no click bindings, so unbind only clears the target reference and these two
 * fields, and it throws if called twice.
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

public class ExamRankActivity_ViewBinding implements Unbinder {
  private ExamRankActivity target;

  @UiThread
  public ExamRankActivity_ViewBinding(ExamRankActivity target) {
    // Searching from the decor view requires the layout to be set first, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRankActivity_ViewBinding(ExamRankActivity target, View source) {
    this.target = target;

    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txt_exam_name, "field 'txtExamName'", TextView.class);
    target.listRank = Utils.findRequiredViewAsType(source, R.id.list_rank, "field 'listRank'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail at the check above.
    this.target = null;

    target.txtExamName = null;
    target.listRank = null;
  }
}
