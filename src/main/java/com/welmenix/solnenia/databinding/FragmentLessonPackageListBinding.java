/*
 * Gives a typed handle to a package's lesson list. inflate inflates the layout and calls bind, and
 * bind returns a binding that holds the RecyclerView or throws an exception that names the missing
 * id.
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
 * Typed handle to fragment_lesson_package_list: the lesson list of a package under a LinearLayout
 * root.
 */
public final class FragmentLessonPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backed by the id rv_lesson_package_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLessonPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's root. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_lesson_package_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonPackageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If it fails, the break reaches the shared throw with this id still set.
      id = R.id.rv_lesson_package_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException follows here if the layout's root is not a LinearLayout.
      return new FragmentLessonPackageListBinding((LinearLayout) rootView, recyclerView);
    }
    // The message names the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
