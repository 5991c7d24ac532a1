/*
 * Exposes the item_exam_plan_score layout through typed fields: a LinearLayout root and the
 * TextViews txt_exam_plan_score, txt_exam_plan_type, txt_lesson_date and txt_lesson_name. bind
 * resolves them in that order with one shared id variable. It returns a new binding when all are
 * found and otherwise throws once for the first missing one. Both inflate overloads end in bind.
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

public final class ItemExamPlanScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtExamPlanScore;

  @NonNull
  public final TextView txtExamPlanType;

  @NonNull
  public final TextView txtLessonDate;

  @NonNull
  public final TextView txtLessonName;

  /**
   * Argument order must match the declared fields: the four child parameters are all TextView, so
   * swapped arguments would still compile.
   */
  private ItemExamPlanScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtExamPlanScore, @NonNull TextView txtExamPlanType,
      @NonNull TextView txtLessonDate, @NonNull TextView txtLessonName) {
    this.rootView = rootView;
    this.txtExamPlanScore = txtExamPlanScore;
    this.txtExamPlanType = txtExamPlanType;
    this.txtLessonDate = txtLessonDate;
    this.txtLessonName = txtLessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPlanScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is not placed under any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPlanScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_plan_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPlanScoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Example: with all four children present, each check passes and the return inside the block
    // ends the call, so the throw below is not reached.
    missingId: {
      id = R.id.txt_exam_plan_score;
      TextView txtExamPlanScore = (TextView) rootView.findViewById(id);
      if (txtExamPlanScore == null) {
        break missingId;
      }

      id = R.id.txt_exam_plan_type;
      TextView txtExamPlanType = (TextView) rootView.findViewById(id);
      if (txtExamPlanType == null) {
        break missingId;
      }

      id = R.id.txt_lesson_date;
      TextView txtLessonDate = (TextView) rootView.findViewById(id);
      if (txtLessonDate == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = (TextView) rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      return new ItemExamPlanScoreBinding((LinearLayout) rootView, txtExamPlanScore, txtExamPlanType,
          txtLessonDate, txtLessonName);
    }
    // The name is looked up in rootView's own resources, from the id that the failing check left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
