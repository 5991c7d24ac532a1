/*
 * Binds the class learning tab's pull-to-refresh container and its list to typed fields. inflate
 * inflates the layout and calls bind, and bind looks up the refresh layout first and then the
 * list. The binding is built only after both lookups succeed, so neither field is ever null in a
 * returned instance.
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

/**
 * Binding of fragment_grade_learn.xml (the class learning tab):
 * the pull-to-refresh layout and its list.
 */
public final class FragmentGradeLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backed by the id swipeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Backed by the id recylerview, spelled as it stands.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGradeLearnBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets this layout's root; the parent only gives
    // layout params.
    View root = inflater.inflate(R.layout.fragment_grade_learn, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeLearnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGradeLearnBinding((LinearLayout) rootView, swipeLayout, recyclerView);
    }
    // If swipeLayout is the missing view, the message names swipeLayout and recylerview is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
