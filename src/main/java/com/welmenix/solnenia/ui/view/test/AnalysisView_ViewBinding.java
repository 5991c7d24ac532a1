/*
 * Binds ten child views of an AnalysisView by resource id into its fields, and nulls all ten on
 * unbind. The fields are a mix of TextViews, two LinearLayouts and one TestRichTextView. The
 * constructor expects every id to be present in the source hierarchy. unbind must follow
 * construction, and it may be called only once.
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

public class AnalysisView_ViewBinding implements Unbinder {
  private AnalysisView target;

  @UiThread
  public AnalysisView_ViewBinding(AnalysisView target) {
    // Uses the AnalysisView itself as the search root. A containing layout that includes it must
    // therefore carry these ids inside it.
    this(target, target);
  }

  @UiThread
  public AnalysisView_ViewBinding(AnalysisView target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has another class. The first failure stops the remaining assignments.
    target.txtTestRightAnswer = Utils.findRequiredViewAsType(source, R.id.txt_test_right_answer, "field 'txtTestRightAnswer'", TextView.class);
    target.txtTestMyAnswer = Utils.findRequiredViewAsType(source, R.id.txt_test_my_answer, "field 'txtTestMyAnswer'", TextView.class);
    // The type check is against TestRichTextView from this package. A plain TextView under
    // txt_analysis throws, even though the neighbouring ids accept TextView.
    target.txtAnalysis = Utils.findRequiredViewAsType(source, R.id.txt_analysis, "field 'txtAnalysis'", TestRichTextView.class);
    target.txtRightAnswerTag = Utils.findRequiredViewAsType(source, R.id.txt_right_answer_tag, "field 'txtRightAnswerTag'", TextView.class);
    target.txtMyAnswerTag = Utils.findRequiredViewAsType(source, R.id.txt_my_answer_tag, "field 'txtMyAnswerTag'", TextView.class);
    target.txtTestAnalysisTag = Utils.findRequiredViewAsType(source, R.id.txt_test_analysis_tag, "field 'txtTestAnalysisTag'", TextView.class);
    // conAnswer and conKnowledgePoint must be LinearLayouts in the layout, not other ViewGroups,
    // or the cast check fails.
    target.conAnswer = Utils.findRequiredViewAsType(source, R.id.con_answer, "field 'conAnswer'", LinearLayout.class);
    target.txtTestKnowledgePoint = Utils.findRequiredViewAsType(source, R.id.txt_test_knowledge_point, "field 'txtTestKnowledgePoint'", TextView.class);
    target.txtTestKnowledgePointCon = Utils.findRequiredViewAsType(source, R.id.txt_test_knowledge_point_con, "field 'txtTestKnowledgePointCon'", TextView.class);
    target.conKnowledgePoint = Utils.findRequiredViewAsType(source, R.id.con_knowledge_point, "field 'conKnowledgePoint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a repeated unbind throws above, instead of nulling the
    // fields again.
    this.target = null;

    target.txtTestRightAnswer = null;
    target.txtTestMyAnswer = null;
    target.txtAnalysis = null;
    target.txtRightAnswerTag = null;
    target.txtMyAnswerTag = null;
    target.txtTestAnalysisTag = null;
    target.conAnswer = null;
    target.txtTestKnowledgePoint = null;
    target.txtTestKnowledgePointCon = null;
    target.conKnowledgePoint = null;
  }
}
