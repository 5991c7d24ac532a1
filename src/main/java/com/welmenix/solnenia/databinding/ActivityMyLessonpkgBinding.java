/*
 * Binds the lesson-package list layout, a LinearLayout root holding a TextView and a RecyclerView,
 * to typed fields. inflate builds the tree from activity_my_lessonpkg and passes its root to bind.
 * bind looks up btn_his_lessonpkg and then rv_my_lessonpkg_list. It returns a binding only when
 * both exist, and otherwise throws NullPointerException with the first missing id's resource name.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityMyLessonpkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final RecyclerView lessonpkgList;

  private ActivityMyLessonpkgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyButton, @NonNull RecyclerView lessonpkgList) {
    this.rootView = rootView;
    this.historyButton = historyButton;
    this.lessonpkgList = lessonpkgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLessonpkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLessonpkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, so bind searches and casts the layout
    // itself rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_lessonpkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLessonpkgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_his_lessonpkg;
      // Checked first, so when both ids are absent the exception names btn_his_lessonpkg.
      TextView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.rv_my_lessonpkg_list;
      // findViewById is generic, so a non-RecyclerView under this id fails here with
      // ClassCastException rather than the missing-view error.
      RecyclerView lessonpkgList = rootView.findViewById(id);
      if (lessonpkgList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; both fields of the result are non-null once
      // this line is reached.
      return new ActivityMyLessonpkgBinding((LinearLayout) rootView, historyButton, lessonpkgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
