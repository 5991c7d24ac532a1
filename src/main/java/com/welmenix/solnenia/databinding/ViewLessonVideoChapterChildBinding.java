/*
 * Exposes the five children of the view_lesson_video_chapter_child layout, a status ImageView, a
 * RoundProgressBar and three TextViews, on a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind checks the children in field order, lessonStatus first and txtTime
 * last, and the first null result stops the lookup. Because of that order, a layout missing both
 * pro_study and txt_time reports only pro_study.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RoundProgressBar;

public final class ViewLessonVideoChapterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lessonStatus;

  /**
   * Typed as the project's RoundProgressBar rather than a platform widget, so the element with id
   * pro_study must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundProgressBar proStudy;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtStudyPro;

  @NonNull
  public final TextView txtTime;

  private ViewLessonVideoChapterChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lessonStatus, @NonNull RoundProgressBar proStudy,
      @NonNull TextView txtLessonName, @NonNull TextView txtStudyPro, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.lessonStatus = lessonStatus;
    this.proStudy = proStudy;
    this.txtLessonName = txtLessonName;
    this.txtStudyPro = txtStudyPro;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonVideoChapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonVideoChapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without adding the view;
    // attaching happens only through the addView call below when the flag is set.
    View root = inflater.inflate(R.layout.view_lesson_video_chapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonVideoChapterChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lesson_status;
      ImageView lessonStatus = rootView.findViewById(id);
      if (lessonStatus == null) {
        break missingId;
      }

      id = R.id.pro_study;
      RoundProgressBar proStudy = rootView.findViewById(id);
      if (proStudy == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_study_pro;
      TextView txtStudyPro = rootView.findViewById(id);
      if (txtStudyPro == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ViewLessonVideoChapterChildBinding((LinearLayout) rootView, lessonStatus,
          proStudy, txtLessonName, txtStudyPro, txtTime);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
