/*
 * Binds the activity_lesson_exam_list_new layout: a back image, a title text, a RecyclerView list
 * and a custom ErrorCountView, all under a RelativeLayout root. The inflate overloads create the
 * view tree and bind looks up each child by ID. Every field is checked for null before the
 * constructor runs, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.exam.ErrorCountView;

public final class ActivityLessonExamListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView listLessonExam;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ErrorCountView viewErrorCount;

  private ActivityLessonExamListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView listLessonExam,
      @NonNull TextView txtTitle, @NonNull ErrorCountView viewErrorCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listLessonExam = listLessonExam;
    this.txtTitle = txtTitle;
    this.viewErrorCount = viewErrorCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonExamListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonExamListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_lesson_exam_list_new, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonExamListNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if list_lesson_exam is missing, the break leaves
    // R.id.list_lesson_exam, and txt_title and view_error_count are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_lesson_exam;
      RecyclerView listLessonExam = rootView.findViewById(id);
      if (listLessonExam == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_error_count;
      ErrorCountView viewErrorCount = rootView.findViewById(id);
      if (viewErrorCount == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityLessonExamListNewBinding((RelativeLayout) rootView, btnBack,
          listLessonExam, txtTitle, viewErrorCount);
    }
    // Converts the numeric ID into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
