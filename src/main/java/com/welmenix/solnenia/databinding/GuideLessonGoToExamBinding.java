/*
 * Wraps the guide_lesson_go_to_exam layout, exposing only its LinearLayout root and no child
 * views. inflate builds the tree and delegates to bind, which null-checks the view and casts it to
 * LinearLayout. The parent gets the view added only when attachToParent is true.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class GuideLessonGoToExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private GuideLessonGoToExamBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideLessonGoToExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLessonGoToExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_lesson_go_to_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLessonGoToExamBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root element of another type fails here with a ClassCastException.
    return new GuideLessonGoToExamBinding((LinearLayout) rootView);
  }
}
