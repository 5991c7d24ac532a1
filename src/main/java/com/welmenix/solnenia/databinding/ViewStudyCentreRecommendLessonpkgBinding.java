/*
 * Wraps the LinearLayout root of view_study_centre_recommend_lessonpkg with a LinearLayout and a
 * RecyclerView found beneath it. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and hand the result to bind. bind fills the fields or throws, naming the
 * first missing id.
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

public final class ViewStudyCentreRecommendLessonpkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout because bind assigns the btn_more lookup to that type; a view of another
   * class under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RecyclerView rvRecommendLessonpkg;

  private ViewStudyCentreRecommendLessonpkgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMore, @NonNull RecyclerView rvRecommendLessonpkg) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvRecommendLessonpkg = rvRecommendLessonpkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCentreRecommendLessonpkgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCentreRecommendLessonpkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_study_centre_recommend_lessonpkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCentreRecommendLessonpkgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_more;
      LinearLayout btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // If btn_more exists but rv_recommend_lessonpkg does not, id ends as
      // R.id.rv_recommend_lessonpkg and the exception names it.
      id = R.id.rv_recommend_lessonpkg;
      RecyclerView rvRecommendLessonpkg = rootView.findViewById(id);
      if (rvRecommendLessonpkg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewStudyCentreRecommendLessonpkgBinding((LinearLayout) rootView, btnMore,
          rvRecommendLessonpkg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
