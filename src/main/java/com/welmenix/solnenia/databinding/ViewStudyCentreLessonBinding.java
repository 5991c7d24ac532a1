/*
 * Binds view_study_centre_lesson: a LinearLayout root with a RelativeLayout, btnMoreLesson, and an
 * inner LinearLayout, conLessonItemList. Both inflate overloads end in bind, which finds the two
 * children in that order. bind returns the binding only when both exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewStudyCentreLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreLesson;

  /**
   * An inner LinearLayout looked up by id inside the root, separately from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout conLessonItemList;

  private ViewStudyCentreLessonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreLesson, @NonNull LinearLayout conLessonItemList) {
    this.rootView = rootView;
    this.btnMoreLesson = btnMoreLesson;
    this.conLessonItemList = conLessonItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCentreLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCentreLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_study_centre_lesson, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflater.inflate, which always receives false; with
      // the flag true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCentreLessonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_more_lesson;
      RelativeLayout btnMoreLesson = rootView.findViewById(id);
      if (btnMoreLesson == null) {
        break missingId;
      }

      id = R.id.con_lesson_item_list;
      LinearLayout conLessonItemList = rootView.findViewById(id);
      if (conLessonItemList == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ViewStudyCentreLessonBinding((LinearLayout) rootView, btnMoreLesson,
          conLessonItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
