/*
 * Binds four child views of a JudgeTestView, namely a title, a container, a nested AnalysisView
 * and a submit text, into its fields by resource id. It nulls them on unbind. No click listeners
 * are wired, and a binding unbinds only once.
 */
package com.welmenix.solnenia.ui.view.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class JudgeTestView_ViewBinding implements Unbinder {
  private JudgeTestView target;

  @UiThread
  public JudgeTestView_ViewBinding(JudgeTestView target) {
    // The view searches its own hierarchy for every id.
    this(target, target);
  }

  @UiThread
  public JudgeTestView_ViewBinding(JudgeTestView target, View source) {
    this.target = target;

    // Requires a TestRichTextView under txt_test_title. A mismatched class or a missing id throws
    // IllegalStateException and skips the remaining lookups.
    target.txtTestTitle = Utils.findRequiredViewAsType(source, R.id.txt_test_title, "field 'txtTestTitle'", TestRichTextView.class);
    target.conJudgeItem = Utils.findRequiredViewAsType(source, R.id.con_judge_item, "field 'conJudgeItem'", LinearLayout.class);
    // Only the reference is bound. The AnalysisView's own children are handled by
    // AnalysisView_ViewBinding, which this class does not call.
    target.viewAnalysis = Utils.findRequiredViewAsType(source, R.id.view_analysis, "field 'viewAnalysis'", AnalysisView.class);
    target.btnSubTest = Utils.findRequiredViewAsType(source, R.id.btn_sub_test, "field 'btnSubTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeTestView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, so calling unbind again throws rather than repeating the
    // clearing.
    this.target = null;

    target.txtTestTitle = null;
    target.conJudgeItem = null;
    target.viewAnalysis = null;
    target.btnSubTest = null;
  }
}
