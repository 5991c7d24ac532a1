/*
 * Gives a typed handle to the exam plan list's RecyclerView. inflate inflates the layout and
 * passes its root to bind, and bind either finds the list and builds the binding or throws an
 * exception that names the missing id.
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
 * Binds fragment_exam_plan_list: the lesson list of one exam plan, under a LinearLayout root.
 */
public final class FragmentExamPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backed by the id rv_exam_plan_list.
   */
  @NonNull
  public final RecyclerView planRecyclerView;

  private FragmentExamPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView planRecyclerView) {
    this.rootView = rootView;
    this.planRecyclerView = planRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. The parent, when
    // present, only supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_exam_plan_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamPlanListBinding bind(@NonNull View rootView) {
    // One required view, so the check throws directly without a labeled block.
    int id = R.id.rv_exam_plan_list;
    RecyclerView planRecyclerView = rootView.findViewById(id);
    if (planRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires a LinearLayout root, or the cast throws ClassCastException.
    return new FragmentExamPlanListBinding((LinearLayout) rootView, planRecyclerView);
  }
}
