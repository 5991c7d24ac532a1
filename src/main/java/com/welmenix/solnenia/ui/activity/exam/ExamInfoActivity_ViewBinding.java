/*
 * Binds ExamInfoActivity's entry button and info text, with debounced clicks on the button
 * forwarded to onViewClicked. unbind nulls both fields and detaches the listener, and a repeated
 * call throws.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ExamInfoActivity_ViewBinding implements Unbinder {
  private ExamInfoActivity target;

  private View btnEntryExamView;

  @UiThread
  public ExamInfoActivity_ViewBinding(ExamInfoActivity target) {
    // The root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamInfoActivity_ViewBinding(final ExamInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_entry_exam, "field 'btnEntryExam' and method 'onViewClicked'");
    target.btnEntryExam = Utils.castView(view, R.id.btn_entry_exam, "field 'btnEntryExam'", TextView.class);
    btnEntryExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The info text has no listener, so only the button's view is kept.
    target.txtExamInfo = Utils.findRequiredViewAsType(source, R.id.txt_exam_info, "field 'txtExamInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The early null check, together with this assignment, makes unbind a single-use call.
    this.target = null;

    target.btnEntryExam = null;
    target.txtExamInfo = null;

    // Detaching drops the listener that captured the activity.
    btnEntryExamView.setOnClickListener(null);
    btnEntryExamView = null;
  }
}
