/*
 * Gives typed access to one ImageView and three TextViews of the item_lesson_exam_record layout,
 * under a RelativeLayout root. inflate creates the tree and hands its root to bind. bind resolves
 * the children in a set order and fails on the first one it cannot find, so every binding it
 * returns has all four children present.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemLessonExamRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView iconLessonExamRecord;

  @NonNull
  public final TextView txtLessonExamRecordScore;

  @NonNull
  public final TextView txtLessonExamRecordTime;

  @NonNull
  public final TextView txtLessonExamRecordTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemLessonExamRecordBinding(@NonNull RelativeLayout root,
      @NonNull ImageView iconLessonExamRecord, @NonNull TextView txtLessonExamRecordScore,
      @NonNull TextView txtLessonExamRecordTime, @NonNull TextView txtLessonExamRecordTitle) {
    this.root = root;
    this.iconLessonExamRecord = iconLessonExamRecord;
    this.txtLessonExamRecordScore = txtLessonExamRecordScore;
    this.txtLessonExamRecordTime = txtLessonExamRecordTime;
    this.txtLessonExamRecordTitle = txtLessonExamRecordTitle;
  }

  /**
   * Returns the RelativeLayout that bind cast rootView to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLessonExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent layout parameters that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root; the optional parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_lesson_exam_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonExamRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ImageView is looked up first; if it is missing, none of the text views are checked.
      id = R.id.icon_lesson_exam_record;
      ImageView iconLessonExamRecord = rootView.findViewById(id);
      if (iconLessonExamRecord == null) {
        break missingId;
      }

      id = R.id.txt_lesson_exam_record_score;
      TextView txtLessonExamRecordScore = rootView.findViewById(id);
      if (txtLessonExamRecordScore == null) {
        break missingId;
      }

      id = R.id.txt_lesson_exam_record_time;
      TextView txtLessonExamRecordTime = rootView.findViewById(id);
      if (txtLessonExamRecordTime == null) {
        break missingId;
      }

      // Last check before construction; if it passes, all four children exist below rootView.
      id = R.id.txt_lesson_exam_record_title;
      TextView txtLessonExamRecordTitle = rootView.findViewById(id);
      if (txtLessonExamRecordTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a different root class throws ClassCastException after
      // the lookups succeed.
      return new ItemLessonExamRecordBinding((RelativeLayout) rootView, iconLessonExamRecord,
          txtLessonExamRecordScore, txtLessonExamRecordTime, txtLessonExamRecordTitle);
    }
    // For example, if only txt_lesson_exam_record_time is missing, id holds that id and the
    // message ends in the form package:id/txt_lesson_exam_record_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
