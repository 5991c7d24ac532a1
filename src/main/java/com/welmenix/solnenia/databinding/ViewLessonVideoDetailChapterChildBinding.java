/*
 * Binds the view_lesson_video_detail_chapter_child layout: a LinearLayout root holding the
 * imgFreeVideo and lessonStatus images and the txtLessonName and txtTime texts. Callers get an
 * instance from inflate or bind; inflate always finishes by calling bind, and bind is the only
 * caller of the private constructor. Each child is looked up once, so later access through the
 * public fields costs no further tree searches.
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

public final class ViewLessonVideoDetailChapterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFreeVideo;

  @NonNull
  public final ImageView lessonStatus;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores views that are already checked; the constructor is private, so every instance has
   * passed the null checks in bind.
   */
  private ViewLessonVideoDetailChapterChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFreeVideo, @NonNull ImageView lessonStatus,
      @NonNull TextView txtLessonName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgFreeVideo = imgFreeVideo;
    this.lessonStatus = lessonStatus;
    this.txtLessonName = txtLessonName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonVideoDetailChapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonVideoDetailChapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given; here the parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.view_lesson_video_detail_chapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonVideoDetailChapterChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_free_video;
      ImageView imgFreeVideo = rootView.findViewById(id);
      if (imgFreeVideo == null) {
        break missingId;
      }

      id = R.id.lesson_status;
      ImageView lessonStatus = rootView.findViewById(id);
      if (lessonStatus == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ViewLessonVideoDetailChapterChildBinding((LinearLayout) rootView, imgFreeVideo,
          lessonStatus, txtLessonName, txtTime);
    }
    // id holds whichever lookup broke out. For example, it is R.id.txt_lesson_name when the first
    // two children exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
