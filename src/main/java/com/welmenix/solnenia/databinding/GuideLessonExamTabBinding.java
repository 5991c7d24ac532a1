/*
 * Wraps the guide_lesson_exam_tab layout, exposing only its LinearLayout root and no child views.
 * inflate creates the tree and delegates to bind, which rejects a null view and casts the root.
 * Attaching to a parent happens only when attachToParent is true.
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

public final class GuideLessonExamTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private GuideLessonExamTabBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideLessonExamTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent to build layout parameters from, and the caller
    // must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLessonExamTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_lesson_exam_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLessonExamTabBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException naming rootView, since @NonNull is not checked
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideLessonExamTabBinding((LinearLayout) rootView);
  }
}
