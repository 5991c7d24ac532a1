/*
 * Binds the activity_lesson_ques_errors_list layout, whose LinearLayout root holds a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind, which looks up
 * both views by ID and throws naming the first that is absent. The field names and the lookup
 * order match those of the collect-list binding.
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

public final class ActivityLessonQuesErrorsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityLessonQuesErrorsListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLessonQuesErrorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonQuesErrorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params for the root; adding it is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_lesson_ques_errors_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonQuesErrorsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the last one tried, so if recylerview is missing,
    // swipeLayout is never searched and the message names recylerview.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLessonQuesErrorsListBinding((LinearLayout) rootView, recylerview,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
