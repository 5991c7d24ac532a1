/*
 * Binds ExamResultActivity's result screen. Four TextView buttons send debounced clicks to the
 * single onViewClicked method, and thirteen display views are bound to fields: text views, a
 * RoundProgressBar and several layout containers. The clickable views are also kept in private
 * fields so unbind can detach their listeners after it nulls the activity's fields. Binding
 * requires the layout to exist, and unbind may run only once.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RoundProgressBar;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  /**
   * These fields hold only the four clickable views. unbind needs them because the activity's
   * fields are nulled first.
   */
  private View btnTestBackView;
  private View btnErrorAnalysisView;
  private View btnAllAnalysisView;
  private View btnCheckRankView;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and the cast throws if the view is not a TextView,
    // so layout mismatches surface at bind time.
    view = Utils.findRequiredView(source, R.id.btn_test_back, "field 'btnTestBack' and method 'onViewClicked'");
    target.btnTestBack = Utils.castView(view, R.id.btn_test_back, "field 'btnTestBack'", TextView.class);
    btnTestBackView = view;
    // The listener captures the final target parameter. It forwards clicks, and keeps the activity
    // reachable, until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conToolbar = Utils.findRequiredViewAsType(source, R.id.con_toolbar, "field 'conToolbar'", RelativeLayout.class);
    target.txtRightNum = Utils.findRequiredViewAsType(source, R.id.txt_right_num, "field 'txtRightNum'", TextView.class);
    // RoundProgressBar is a custom class, so the layout must declare that class, or a subclass, at
    // this id, or the type check throws.
    target.proScoreProgress = Utils.findRequiredViewAsType(source, R.id.pro_score_progress, "field 'proScoreProgress'", RoundProgressBar.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    target.txtRankInfo = Utils.findRequiredViewAsType(source, R.id.txt_rank_info, "field 'txtRankInfo'", TextView.class);
    target.conScorePanel = Utils.findRequiredViewAsType(source, R.id.con_score_panel, "field 'conScorePanel'", LinearLayout.class);
    target.txtScoreInfo = Utils.findRequiredViewAsType(source, R.id.txt_score_info, "field 'txtScoreInfo'", TextView.class);
    target.conPro = Utils.findRequiredViewAsType(source, R.id.con_pro, "field 'conPro'", LinearLayout.class);
    target.txtAnswerCard = Utils.findRequiredViewAsType(source, R.id.txt_answer_card, "field 'txtAnswerCard'", TextView.class);
    // This button shares onViewClicked with the other three, so the handler must distinguish them
    // by the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_error_analysis, "field 'btnErrorAnalysis' and method 'onViewClicked'");
    target.btnErrorAnalysis = Utils.castView(view, R.id.btn_error_analysis, "field 'btnErrorAnalysis'", TextView.class);
    btnErrorAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_analysis, "field 'btnAllAnalysis' and method 'onViewClicked'");
    target.btnAllAnalysis = Utils.castView(view, R.id.btn_all_analysis, "field 'btnAllAnalysis'", TextView.class);
    btnAllAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers are bound without listeners, so unbind only nulls them on the activity.
    target.conBtn = Utils.findRequiredViewAsType(source, R.id.con_btn, "field 'conBtn'", LinearLayout.class);
    target.conAnswerCardItem = Utils.findRequiredViewAsType(source, R.id.con_answer_card_item, "field 'conAnswerCardItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_rank, "field 'btnCheckRank' and method 'onViewClicked'");
    target.btnCheckRank = Utils.castView(view, R.id.btn_check_rank, "field 'btnCheckRank'", TextView.class);
    btnCheckRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. A failure in any earlier one throws first, leaving later fields
    // unset.
    target.conRank = Utils.findRequiredViewAsType(source, R.id.con_rank, "field 'conRank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means a repeated unbind fails at the null check before touching views.
    this.target = null;

    // All seventeen activity fields are cleared, so the activity keeps no views after unbind.
    target.btnTestBack = null;
    target.conToolbar = null;
    target.txtRightNum = null;
    target.proScoreProgress = null;
    target.txtScore = null;
    target.txtTotalTime = null;
    target.txtRankInfo = null;
    target.conScorePanel = null;
    target.txtScoreInfo = null;
    target.conPro = null;
    target.txtAnswerCard = null;
    target.btnErrorAnalysis = null;
    target.btnAllAnalysis = null;
    target.conBtn = null;
    target.conAnswerCardItem = null;
    target.btnCheckRank = null;
    target.conRank = null;

    // Each listener captured the activity, so all four are removed to release that reference from
    // the buttons.
    btnTestBackView.setOnClickListener(null);
    btnTestBackView = null;
    btnErrorAnalysisView.setOnClickListener(null);
    btnErrorAnalysisView = null;
    btnAllAnalysisView.setOnClickListener(null);
    btnAllAnalysisView = null;
    btnCheckRankView.setOnClickListener(null);
    btnCheckRankView = null;
  }
}
