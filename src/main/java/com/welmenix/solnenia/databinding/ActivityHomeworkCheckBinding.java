/*
 * View binding for activity_homework_check. inflate builds the layout and hands its root to bind.
 * bind looks up each of nine views by id and keeps them in final fields, throwing if any one is
 * missing. Callers reach the views through the public fields and the LinearLayout root through
 * getRoot.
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
 * Binding of activity_homework_check.xml (the homework detail):
 * the task, the student's answer, the status and the teacher's comment.
 */
public final class ActivityHomeworkCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtContent;

  /**
   * Bound to the id txt_homework_affix.
   */
  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView stuSubmitLabel;

  /**
   * Bound to the layout with id con_my_answer.
   */
  @NonNull
  public final LinearLayout stuSubmitLayout;

  @NonNull
  public final TextView txtStuAnswer;

  @NonNull
  public final TextView txtStuFile;

  /**
   * Bound to txt_homework_report; txtEval below is bound to txt_homework_remark.
   */
  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtEval;

  private ActivityHomeworkCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitle, @NonNull TextView txtContent, @NonNull TextView txtFileName,
      @NonNull TextView stuSubmitLabel, @NonNull LinearLayout stuSubmitLayout, @NonNull TextView txtStuAnswer, @NonNull TextView txtStuFile,
      @NonNull TextView txtStatus, @NonNull TextView txtEval) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtContent = txtContent;
    this.txtFileName = txtFileName;
    this.stuSubmitLabel = stuSubmitLabel;
    this.stuSubmitLayout = stuSubmitLayout;
    this.txtStuAnswer = txtStuAnswer;
    this.txtStuFile = txtStuFile;
    this.txtStatus = txtStatus;
    this.txtEval = txtEval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout params from it. Attaching is done
    // separately with addView, so inflate returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_homework_check, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_homework_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_homework_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_homework_affix;
      TextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.stu_submit_label;
      TextView stuSubmitLabel = rootView.findViewById(id);
      if (stuSubmitLabel == null) {
        break missingId;
      }

      id = R.id.con_my_answer;
      LinearLayout stuSubmitLayout = rootView.findViewById(id);
      if (stuSubmitLayout == null) {
        break missingId;
      }

      id = R.id.txt_homework_my_answer;
      TextView txtStuAnswer = rootView.findViewById(id);
      if (txtStuAnswer == null) {
        break missingId;
      }

      id = R.id.txt_homework_my_affix;
      TextView txtStuFile = rootView.findViewById(id);
      if (txtStuFile == null) {
        break missingId;
      }

      id = R.id.txt_homework_report;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_homework_remark;
      TextView txtEval = rootView.findViewById(id);
      if (txtEval == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeworkCheckBinding((LinearLayout) rootView, txtTitle, txtContent,
          txtFileName, stuSubmitLabel, stuSubmitLayout, txtStuAnswer, txtStuFile, txtStatus, txtEval);
    }
    // id still holds the id of the lookup that failed, so the message names the missing view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
