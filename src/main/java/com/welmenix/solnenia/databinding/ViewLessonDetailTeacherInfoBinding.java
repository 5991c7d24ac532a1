/*
 * Wraps view_lesson_detail_teacher_info, exposing the rounded head image and the name text. Both
 * inflate overloads funnel into bind, which checks iv_teacher_head and then tv_teacher_name and
 * builds the binding only when both exist.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

/**
 * Binding for view_lesson_detail_teacher_info: a teacher chip with head image and name.
 */
public final class ViewLessonDetailTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivTeacherHead;

  @NonNull
  public final TextView tvTeacherName;

  private ViewLessonDetailTeacherInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivTeacherHead, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacherHead = ivTeacherHead;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonDetailTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonDetailTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent-based layout params without
    // attaching it; the addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_lesson_detail_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonDetailTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_teacher_head;
      // The view under iv_teacher_head must be a RoundedImageView, since the lookup result is cast
      // to that type on assignment.
      RoundedImageView ivTeacherHead = rootView.findViewById(id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ViewLessonDetailTeacherInfoBinding((LinearLayout) rootView, ivTeacherHead, tvTeacherName);
    }
    // Reached only through a break; id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
