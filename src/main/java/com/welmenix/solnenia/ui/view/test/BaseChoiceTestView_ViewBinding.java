/*
 * Binds five child views of a BaseChoiceTestView by resource id into its fields, and nulls them on
 * unbind. These are the title, a choice container, a nested AnalysisView, a tag text and a submit
 * text. No listener is attached here, and unbind works only once.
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

public class BaseChoiceTestView_ViewBinding implements Unbinder {
  private BaseChoiceTestView target;

  @UiThread
  public BaseChoiceTestView_ViewBinding(BaseChoiceTestView target) {
    // The view is its own search root, so its layout must contain all five ids.
    this(target, target);
  }

  @UiThread
  public BaseChoiceTestView_ViewBinding(BaseChoiceTestView target, View source) {
    this.target = target;

    // The title must be a TestRichTextView, and view_analysis must be an AnalysisView. Any other
    // class under either id throws IllegalStateException.
    target.txtTestTitle = Utils.findRequiredViewAsType(source, R.id.txt_test_title, "field 'txtTestTitle'", TestRichTextView.class);
    target.conChoiceItem = Utils.findRequiredViewAsType(source, R.id.con_choice_item, "field 'conChoiceItem'", LinearLayout.class);
    // Stores only the reference. The AnalysisView's inner fields are set by
    // AnalysisView_ViewBinding, which is not invoked here.
    target.viewAnalysis = Utils.findRequiredViewAsType(source, R.id.view_analysis, "field 'viewAnalysis'", AnalysisView.class);
    target.txtChoiceTag = Utils.findRequiredViewAsType(source, R.id.txt_choice_tag, "field 'txtChoiceTag'", TextView.class);
    target.btnSubTest = Utils.findRequiredViewAsType(source, R.id.btn_sub_test, "field 'btnSubTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChoiceTestView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call has already thrown above, so the fields are cleared at most once.
    this.target = null;

    target.txtTestTitle = null;
    target.conChoiceItem = null;
    target.viewAnalysis = null;
    target.txtChoiceTag = null;
    target.btnSubTest = null;
  }
}
