/*
 * Turns the item_my_collect_lesson layout into an object whose final fields hold its LinearLayout
 * root, a RoundedImageView and two TextViews. Either inflate overload passes the new root to bind.
 * bind is the sole creator of instances and throws a NullPointerException naming the first of the
 * three IDs it cannot find.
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

public final class ItemMyCollectLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtLessonTeacherName;

  private ItemMyCollectLessonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgLesson, @NonNull TextView txtLessonName,
      @NonNull TextView txtLessonTeacherName) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.txtLessonName = txtLessonName;
    this.txtLessonTeacherName = txtLessonTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that attaching stays under this method's control. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_collect_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectLessonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // With the image present but txt_lesson_name absent, the break leaves id at txt_lesson_name
    // and txt_lesson_teacher_name is never looked up.
    missingId: {
      id = R.id.img_lesson;
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_lesson_teacher_name;
      TextView txtLessonTeacherName = rootView.findViewById(id);
      if (txtLessonTeacherName == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemMyCollectLessonBinding((LinearLayout) rootView, imgLesson, txtLessonName,
          txtLessonTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
