/*
 * Holds the views of the view_lesson_video_chapter layout: a LinearLayout root, the imgExpandable
 * image and the txtChapterName text. Both inflate overloads route through bind, which looks each
 * child up once. bind returns a binding only when both children exist; otherwise it throws
 * NullPointerException naming the missing id.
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

public final class ViewLessonVideoChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpandable;

  @NonNull
  public final TextView txtChapterName;

  private ViewLessonVideoChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpandable, @NonNull TextView txtChapterName) {
    this.rootView = rootView;
    this.imgExpandable = imgExpandable;
    this.txtChapterName = txtChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonVideoChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout parameters and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonVideoChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lesson_video_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonVideoChapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_expandable;
      ImageView imgExpandable = rootView.findViewById(id);
      if (imgExpandable == null) {
        break missingId;
      }

      id = R.id.txt_chapter_name;
      TextView txtChapterName = rootView.findViewById(id);
      if (txtChapterName == null) {
        break missingId;
      }

      return new ViewLessonVideoChapterBinding((LinearLayout) rootView, imgExpandable,
          txtChapterName);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full
    // package:type/entry name for the message, so a missing img_expandable is reported by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
