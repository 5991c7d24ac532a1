/*
 * Binds the exam plan score screen, a LinearLayout root that holds one RecyclerView. inflate
 * builds the tree from activity_exam_plan_score and passes it to bind. bind returns a binding only
 * when that list is found, and otherwise throws with its id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

/**
 * <p>考试计划分数 </p>
 */
public final class ActivityExamPlanScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from rv_exam_plan_score. The field name does not follow the id, so search by the id when
   * tracing the layout.
   */
  @NonNull
  public final RecyclerView planScoreList;

  private ActivityExamPlanScoreBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView planScoreList) {
    this.root = root;
    this.planScoreList = planScoreList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExamPlanScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPlanScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_plan_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPlanScoreBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_exam_plan_score;
      RecyclerView planScoreList = rootView.findViewById(id);
      if (planScoreList == null) {
        break missingId;
      }

      return new ActivityExamPlanScoreBinding((LinearLayout) rootView, planScoreList);
    }
    // With a single lookup, id can only be rv_exam_plan_score when this line runs. getResourceName
    // turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
