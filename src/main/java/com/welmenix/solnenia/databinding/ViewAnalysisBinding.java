/*
 * Binds the view_analysis layout, whose LinearLayout root holds two container layouts, a
 * TestRichTextView and seven plain text views. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the ten children in a fixed order and keeps them in public final
 * fields for callers to fill in. Any absent child stops the lookup and raises a
 * NullPointerException naming that ID, so bind returns no half-filled binding.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.test.TestRichTextView;

public final class ViewAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conAnswer;

  @NonNull
  public final LinearLayout conKnowledgePoint;

  /**
   * Typed as the app's own TestRichTextView, so the view at txt_analysis must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TestRichTextView txtAnalysis;

  @NonNull
  public final TextView txtMyAnswerTag;

  @NonNull
  public final TextView txtRightAnswerTag;

  @NonNull
  public final TextView txtTestAnalysisTag;

  @NonNull
  public final TextView txtTestKnowledgePoint;

  @NonNull
  public final TextView txtTestKnowledgePointCon;

  @NonNull
  public final TextView txtTestMyAnswer;

  @NonNull
  public final TextView txtTestRightAnswer;

  private ViewAnalysisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout conAnswer,
      @NonNull LinearLayout conKnowledgePoint, @NonNull TestRichTextView txtAnalysis,
      @NonNull TextView txtMyAnswerTag, @NonNull TextView txtRightAnswerTag,
      @NonNull TextView txtTestAnalysisTag, @NonNull TextView txtTestKnowledgePoint,
      @NonNull TextView txtTestKnowledgePointCon, @NonNull TextView txtTestMyAnswer,
      @NonNull TextView txtTestRightAnswer) {
    this.rootView = rootView;
    this.conAnswer = conAnswer;
    this.conKnowledgePoint = conKnowledgePoint;
    this.txtAnalysis = txtAnalysis;
    this.txtMyAnswerTag = txtMyAnswerTag;
    this.txtRightAnswerTag = txtRightAnswerTag;
    this.txtTestAnalysisTag = txtTestAnalysisTag;
    this.txtTestKnowledgePoint = txtTestKnowledgePoint;
    this.txtTestKnowledgePointCon = txtTestKnowledgePointCon;
    this.txtTestMyAnswer = txtTestMyAnswer;
    this.txtTestRightAnswer = txtTestRightAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so that bind receives the layout's own root
    // rather than the parent, which the inflater would return if it attached. The addView below
    // then does the attaching.
    View root = inflater.inflate(R.layout.view_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing. The labeled block lets every failed check share the one exit below.
    missingId: {
      id = R.id.con_answer;
      LinearLayout conAnswer = rootView.findViewById(id);
      if (conAnswer == null) {
        break missingId;
      }

      id = R.id.con_knowledge_point;
      LinearLayout conKnowledgePoint = rootView.findViewById(id);
      if (conKnowledgePoint == null) {
        break missingId;
      }

      id = R.id.txt_analysis;
      TestRichTextView txtAnalysis = rootView.findViewById(id);
      if (txtAnalysis == null) {
        break missingId;
      }

      id = R.id.txt_my_answer_tag;
      TextView txtMyAnswerTag = rootView.findViewById(id);
      if (txtMyAnswerTag == null) {
        break missingId;
      }

      id = R.id.txt_right_answer_tag;
      TextView txtRightAnswerTag = rootView.findViewById(id);
      if (txtRightAnswerTag == null) {
        break missingId;
      }

      id = R.id.txt_test_analysis_tag;
      TextView txtTestAnalysisTag = rootView.findViewById(id);
      if (txtTestAnalysisTag == null) {
        break missingId;
      }

      id = R.id.txt_test_knowledge_point;
      TextView txtTestKnowledgePoint = rootView.findViewById(id);
      if (txtTestKnowledgePoint == null) {
        break missingId;
      }

      id = R.id.txt_test_knowledge_point_con;
      TextView txtTestKnowledgePointCon = rootView.findViewById(id);
      if (txtTestKnowledgePointCon == null) {
        break missingId;
      }

      id = R.id.txt_test_my_answer;
      TextView txtTestMyAnswer = rootView.findViewById(id);
      if (txtTestMyAnswer == null) {
        break missingId;
      }

      id = R.id.txt_test_right_answer;
      TextView txtTestRightAnswer = rootView.findViewById(id);
      if (txtTestRightAnswer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of another type throws
      // ClassCastException here, after all ten children were found.
      return new ViewAnalysisBinding((LinearLayout) rootView, conAnswer, conKnowledgePoint,
          txtAnalysis, txtMyAnswerTag, txtRightAnswerTag, txtTestAnalysisTag, txtTestKnowledgePoint,
          txtTestKnowledgePointCon, txtTestMyAnswer, txtTestRightAnswer);
    }
    // Example: if con_answer exists but con_knowledge_point does not, the message reads "Missing
    // required view with ID: <package>:id/con_knowledge_point", since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
