/*
 * Holds typed references to the item_exam_plan_list layout: a LinearLayout root and four
 * TextViews, txt_exam_plan_name, txt_exam_plan_pass_status, txt_exam_plan_score and
 * txt_exam_plan_status. inflate builds the tree and delegates to bind. bind looks up the four ids
 * in that order and breaks out on the first absent one. Only when all four are found does it cast
 * the root and call the private constructor.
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

public final class ItemExamPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtExamPlanName;

  @NonNull
  public final TextView txtExamPlanPassStatus;

  @NonNull
  public final TextView txtExamPlanScore;

  @NonNull
  public final TextView txtExamPlanStatus;

  /**
   * Private, so instances come only from bind, where all four text views were found non-null.
   */
  private ItemExamPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtExamPlanName, @NonNull TextView txtExamPlanPassStatus,
      @NonNull TextView txtExamPlanScore, @NonNull TextView txtExamPlanStatus) {
    this.rootView = rootView;
    this.txtExamPlanName = txtExamPlanName;
    this.txtExamPlanPassStatus = txtExamPlanPassStatus;
    this.txtExamPlanScore = txtExamPlanScore;
    this.txtExamPlanStatus = txtExamPlanStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without the inflater
    // adding the view; addView below does that when asked.
    View root = inflater.inflate(R.layout.item_exam_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPlanListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // The four lookups share one id variable. With name and pass status present but score missing,
    // the break leaves id as R.id.txt_exam_plan_score and status is never checked.
    missingId: {
      id = R.id.txt_exam_plan_name;
      TextView txtExamPlanName = (TextView) rootView.findViewById(id);
      if (txtExamPlanName == null) {
        break missingId;
      }

      id = R.id.txt_exam_plan_pass_status;
      TextView txtExamPlanPassStatus = (TextView) rootView.findViewById(id);
      if (txtExamPlanPassStatus == null) {
        break missingId;
      }

      id = R.id.txt_exam_plan_score;
      TextView txtExamPlanScore = (TextView) rootView.findViewById(id);
      if (txtExamPlanScore == null) {
        break missingId;
      }

      id = R.id.txt_exam_plan_status;
      TextView txtExamPlanStatus = (TextView) rootView.findViewById(id);
      if (txtExamPlanStatus == null) {
        break missingId;
      }

      return new ItemExamPlanListBinding((LinearLayout) rootView, txtExamPlanName,
          txtExamPlanPassStatus, txtExamPlanScore, txtExamPlanStatus);
    }
    // Runs only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
