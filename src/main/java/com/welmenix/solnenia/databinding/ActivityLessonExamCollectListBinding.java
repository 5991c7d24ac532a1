/*
 * Binds the activity_lesson_exam_collect_list layout to typed view references held under its
 * LinearLayout root. inflate builds the view tree and passes its root to bind, which finds the
 * RecyclerView and the SwipeRefreshLayout by ID. Callers can also hand an already inflated root
 * straight to bind; either way, a missing view fails at once.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityLessonExamCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityLessonExamCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylerview, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recylerview = recylerview;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonExamCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonExamCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the next step; with a null parent no such params are made.
    View root = inflater.inflate(R.layout.activity_lesson_exam_collect_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonExamCollectListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves the first missing one, e.g.
    // recylerview found but swipeLayout absent gives a message naming swipeLayout.
    missingId: {
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityLessonExamCollectListBinding((LinearLayout) rootView, recylerview,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
