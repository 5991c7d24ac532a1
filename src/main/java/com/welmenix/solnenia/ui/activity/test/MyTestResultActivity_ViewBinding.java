/*
 * Wires a MyTestResultActivity to the views of its test-result screen. The constructor looks up
 * thirteen required views by id, stores them in the activity's fields and attaches click listeners
 * to three of them, and unbind reverses all of it. The three clickable views are also kept in this
 * binding's own fields, because unbind needs them to detach their listeners after the activity's
 * fields are cleared. Construction must come after the activity's layout exists, and unbind may
 * run only once.
 */
package com.welmenix.solnenia.ui.activity.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RoundProgressBar;

public class MyTestResultActivity_ViewBinding implements Unbinder {
  private MyTestResultActivity target;

  /**
   * This field and the two below hold the clickable views so unbind can remove their listeners,
   * since the activity's fields such as btnTestBack are nulled before that step.
   */
  private View testBackView;

  private View errorAnalysisView;

  private View allAnalysisView;

  @UiThread
  public MyTestResultActivity_ViewBinding(MyTestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTestResultActivity_ViewBinding(final MyTestResultActivity target, View source) {
    this.target = target;

    // Clickable views are found untyped first and then cast, so the same View instance is both
    // stored in the activity and given a listener.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_test_back, "field 'btnTestBack' and method 'onViewClicked'");
    target.btnTestBack = Utils.castView(view, R.id.btn_test_back, "field 'btnTestBack'", TextView.class);
    testBackView = view;
    view.setOnClickListener(new TestBackClickListener(this, target));
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.conToolbar = Utils.findRequiredViewAsType(source, R.id.con_toolbar, "field 'conToolbar'", RelativeLayout.class);
    target.txtSurePro = Utils.findRequiredViewAsType(source, R.id.txt_sure_pro, "field 'txtSurePro'", TextView.class);
    target.txtRightNum = Utils.findRequiredViewAsType(source, R.id.txt_right_num, "field 'txtRightNum'", TextView.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    target.conPro = Utils.findRequiredViewAsType(source, R.id.con_pro, "field 'conPro'", LinearLayout.class);
    target.txtAnswerCard = Utils.findRequiredViewAsType(source, R.id.txt_answer_card, "field 'txtAnswerCard'", TextView.class);
    target.conBtn = Utils.findRequiredViewAsType(source, R.id.con_btn, "field 'conBtn'", LinearLayout.class);
    target.conAnswerCardItem = Utils.findRequiredViewAsType(source, R.id.con_answer_card_item, "field 'conAnswerCardItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_error_analysis, "field 'btnErrorAnalysis' and method 'onViewClicked'");
    target.btnErrorAnalysis = Utils.castView(view, R.id.btn_error_analysis, "field 'btnErrorAnalysis'", TextView.class);
    errorAnalysisView = view;
    view.setOnClickListener(new ErrorAnalysisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_all_analysis, "field 'btnAllAnalysis' and method 'onViewClicked'");
    target.btnAllAnalysis = Utils.castView(view, R.id.btn_all_analysis, "field 'btnAllAnalysis'", TextView.class);
    allAnalysisView = view;
    view.setOnClickListener(new AllAnalysisClickListener(this, target));
    target.proStudyProgress = Utils.findRequiredViewAsType(source, R.id.pro_study_progress, "field 'proStudyProgress'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind hit the check above instead of clearing
    // the same activity twice.
    this.target = null;

    target.btnTestBack = null;
    target.txtTitle = null;
    target.conToolbar = null;
    target.txtSurePro = null;
    target.txtRightNum = null;
    target.txtTotalNum = null;
    target.conPro = null;
    target.txtAnswerCard = null;
    target.conBtn = null;
    target.conAnswerCardItem = null;
    target.btnErrorAnalysis = null;
    target.btnAllAnalysis = null;
    target.proStudyProgress = null;

    // Listeners are removed through the views held here, which stay reachable even though the
    // matching activity fields are already null.
    testBackView.setOnClickListener(null);
    testBackView = null;
    errorAnalysisView.setOnClickListener(null);
    errorAnalysisView = null;
    allAnalysisView.setOnClickListener(null);
    allAnalysisView = null;
  }
}
