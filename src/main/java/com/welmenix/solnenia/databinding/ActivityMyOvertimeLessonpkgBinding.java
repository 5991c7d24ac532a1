/*
 * Binds the activity_my_overtime_lessonpkg layout, whose LinearLayout root contains a single
 * RecyclerView. Both inflate overloads produce the view tree and pass it to bind. bind looks up
 * that one id and either wraps it with the root or throws naming the id when the list is absent.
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

public final class ActivityMyOvertimeLessonpkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyOvertimeLessonpkgList;

  private ActivityMyOvertimeLessonpkgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyOvertimeLessonpkgList) {
    this.rootView = rootView;
    this.rvMyOvertimeLessonpkgList = rvMyOvertimeLessonpkgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOvertimeLessonpkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOvertimeLessonpkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. With attachToParent true the root is
    // added to parent as its last child, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_my_overtime_lessonpkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOvertimeLessonpkgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_my_overtime_lessonpkg_list;
      RecyclerView rvMyOvertimeLessonpkgList = rootView.findViewById(id);
      if (rvMyOvertimeLessonpkgList == null) {
        break missingId;
      }

      // The single lookup above is the only check, so the root's type is verified here by the cast
      // alone.
      return new ActivityMyOvertimeLessonpkgBinding((LinearLayout) rootView,
          rvMyOvertimeLessonpkgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
