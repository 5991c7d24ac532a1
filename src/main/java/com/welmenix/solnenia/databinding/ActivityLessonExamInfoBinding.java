/*
 * Gives typed access to the nine views of the activity_lesson_exam_info layout, held under a
 * RelativeLayout root: a back image, a title text, six clickable containers and a custom
 * ErrorCountView. The one-argument inflate delegates to the three-argument one with no parent;
 * that one inflates the layout and passes the root to bind. bind resolves each view by ID in a
 * fixed order and either returns a binding whose final fields are all set or throws. getRoot
 * returns the same root object that bind received.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.exam.ErrorCountView;

public final class ActivityLessonExamInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnChapterTest;

  @NonNull
  public final LinearLayout btnQuestionPoolCollect;

  @NonNull
  public final LinearLayout btnQuestionPoolRecord;

  @NonNull
  public final RelativeLayout btnRandomTest;

  @NonNull
  public final RelativeLayout btnSimulation;

  @NonNull
  public final LinearLayout btnWrongQuestion;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ErrorCountView viewErrorCount;

  private ActivityLessonExamInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnChapterTest, @NonNull LinearLayout btnQuestionPoolCollect,
      @NonNull LinearLayout btnQuestionPoolRecord, @NonNull RelativeLayout btnRandomTest,
      @NonNull RelativeLayout btnSimulation, @NonNull LinearLayout btnWrongQuestion,
      @NonNull TextView txtTitle, @NonNull ErrorCountView viewErrorCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChapterTest = btnChapterTest;
    this.btnQuestionPoolCollect = btnQuestionPoolCollect;
    this.btnQuestionPoolRecord = btnQuestionPoolRecord;
    this.btnRandomTest = btnRandomTest;
    this.btnSimulation = btnSimulation;
    this.btnWrongQuestion = btnWrongQuestion;
    this.txtTitle = txtTitle;
    this.viewErrorCount = viewErrorCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it, for example by handing getRoot to an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here: the inflater only uses parent for layout
    // params, and attachment happens just below so that the same root can then be passed to bind.
    View root = inflater.inflate(R.layout.activity_lesson_exam_info, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonExamInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves the ID of the first view
    // not found. For example, if everything up to btn_wrong_question is present but txt_title is
    // absent, id is R.id.txt_title, and view_error_count is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chapter_test;
      RelativeLayout btnChapterTest = rootView.findViewById(id);
      if (btnChapterTest == null) {
        break missingId;
      }

      id = R.id.btn_question_pool_collect;
      LinearLayout btnQuestionPoolCollect = rootView.findViewById(id);
      if (btnQuestionPoolCollect == null) {
        break missingId;
      }

      id = R.id.btn_question_pool_record;
      LinearLayout btnQuestionPoolRecord = rootView.findViewById(id);
      if (btnQuestionPoolRecord == null) {
        break missingId;
      }

      id = R.id.btn_random_test;
      RelativeLayout btnRandomTest = rootView.findViewById(id);
      if (btnRandomTest == null) {
        break missingId;
      }

      id = R.id.btn_simulation;
      RelativeLayout btnSimulation = rootView.findViewById(id);
      if (btnSimulation == null) {
        break missingId;
      }

      id = R.id.btn_wrong_question;
      LinearLayout btnWrongQuestion = rootView.findViewById(id);
      if (btnWrongQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_error_count;
      // findViewById is generic, so the cast to ErrorCountView happens on assignment; a view with
      // this ID but of another type throws ClassCastException here rather than giving null.
      ErrorCountView viewErrorCount = rootView.findViewById(id);
      if (viewErrorCount == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new ActivityLessonExamInfoBinding((RelativeLayout) rootView, btnBack, btnChapterTest,
          btnQuestionPoolCollect, btnQuestionPoolRecord, btnRandomTest, btnSimulation,
          btnWrongQuestion, txtTitle, viewErrorCount);
    }
    // getResourceName yields the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
