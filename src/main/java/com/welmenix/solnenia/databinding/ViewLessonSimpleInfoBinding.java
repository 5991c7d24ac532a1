/*
 * Wraps view_lesson_simple_info: two text views and two nested LinearLayouts for teacher content.
 * inflate feeds bind, which resolves four ids before the private constructor runs, so no field of
 * a binding is null.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

/**
 * Binding for view_lesson_simple_info: lesson kind and name, and the teacher row.
 */
public final class ViewLessonSimpleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTeacherArea;

  @NonNull
  public final LinearLayout llTeachers;

  @NonNull
  public final TextView tvLessonType;

  @NonNull
  public final TextView tvSubtitle;

  private ViewLessonSimpleInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTeacherArea, @NonNull LinearLayout llTeachers, @NonNull TextView tvLessonType, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.llTeacherArea = llTeacherArea;
    this.llTeachers = llTeachers;
    this.tvLessonType = tvLessonType;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_lesson_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSimpleInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to it, so later ids are never
    // searched and the message names the first absent one.
    missingId: {
      // llTeacherArea is the view with id con_teacher_info, and it must be a LinearLayout or the
      // assignment cast fails.
      id = R.id.con_teacher_info;
      LinearLayout llTeacherArea = rootView.findViewById(id);
      if (llTeacherArea == null) {
        break missingId;
      }

      id = R.id.ll_teachers;
      LinearLayout llTeachers = rootView.findViewById(id);
      if (llTeachers == null) {
        break missingId;
      }

      // tvLessonType reads txt_cls and tvSubtitle below reads txt_name.
      id = R.id.txt_cls;
      TextView tvLessonType = rootView.findViewById(id);
      if (tvLessonType == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast too, so the layout's top element must be a LinearLayout.
      return new ViewLessonSimpleInfoBinding((LinearLayout) rootView, llTeacherArea, llTeachers, tvLessonType, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
