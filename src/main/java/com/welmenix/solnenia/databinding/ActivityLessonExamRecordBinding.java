/*
 * Binds the activity_lesson_exam_record layout, whose LinearLayout root holds a single required
 * RecyclerView. inflate creates the tree and defers to bind, which either returns a binding with
 * that list or throws if the list is absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityLessonExamRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listLessonExamRecord;

  private ActivityLessonExamRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listLessonExamRecord) {
    this.rootView = rootView;
    this.listLessonExamRecord = listLessonExamRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.activity_lesson_exam_record, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonExamRecordBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means list_lesson_exam_record was not found under
    // rootView.
    missingId: {
      id = R.id.list_lesson_exam_record;
      RecyclerView listLessonExamRecord = rootView.findViewById(id);
      if (listLessonExamRecord == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityLessonExamRecordBinding((LinearLayout) rootView, listLessonExamRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
