/*
 * Binds the fragment_my_school_class_list layout, a LinearLayout holding a RecyclerView and a
 * SwipeRefreshLayout, to final fields. Its ids, recylerview and swipeLayout, are the same two ids
 * that the order-list binding uses. inflate inflates the layout detached, attaches it only on
 * request, and passes the root to bind, which checks each id in turn and fails with the name of
 * the first one that is absent.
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

public final class FragmentMySchoolClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMySchoolClassListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySchoolClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the attaching in one place, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_school_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySchoolClassListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a break id holds exactly the lookup
      // that returned null.
      id = R.id.recylerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the @NonNull fields hold real views; a root
      // that is not a LinearLayout throws ClassCastException here.
      return new FragmentMySchoolClassListBinding((LinearLayout) rootView, recyclerView,
          swipeLayout);
    }
    // The exception message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
