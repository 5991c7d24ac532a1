/*
 * Binds the question-submission layout, giving callers the back and submit buttons, picture upload
 * view, title and body inputs, their two count texts and the screen title. inflate creates the
 * tree without attaching it, attaches it on request, and delegates to bind. bind resolves the
 * eight children in a fixed order and returns a binding only if all exist, otherwise throwing an
 * exception that names the first missing one. The binding holds the references but never reads or
 * changes what the views show.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.question.QuestionPictureUploadView;

public final class ActivityQuestionSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSubmitQuestion;

  @NonNull
  public final QuestionPictureUploadView conQuestionPicUpload;

  /**
   * The question input; editQuestionContext is a second, separate EditText, and each has its own
   * count text field.
   */
  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final EditText editQuestionContext;

  @NonNull
  public final TextView txtQuestionContextNum;

  /**
   * Count text for the question input, kept apart from txtQuestionContextNum so the two counts are
   * updated separately.
   */
  @NonNull
  public final TextView txtQuestionNum;

  @NonNull
  public final TextView txtTitle;

  private ActivityQuestionSubmitBinding(@NonNull LinearLayout root, @NonNull TextView btnBack,
      @NonNull TextView btnSubmitQuestion,
      @NonNull QuestionPictureUploadView conQuestionPicUpload, @NonNull EditText editQuestion,
      @NonNull EditText editQuestionContext, @NonNull TextView txtQuestionContextNum,
      @NonNull TextView txtQuestionNum, @NonNull TextView txtTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.conQuestionPicUpload = conQuestionPicUpload;
    this.editQuestion = editQuestion;
    this.editQuestionContext = editQuestionContext;
    this.txtQuestionContextNum = txtQuestionContextNum;
    this.txtQuestionNum = txtQuestionNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned by this overload is detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs for the lookups
    // and the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_question_submit, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes false, so its null
    // parent is never used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Eight lookups in field order; the first missing view ends the search, and the views after it
    // are not checked.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit_question;
      TextView btnSubmitQuestion = rootView.findViewById(id);
      if (btnSubmitQuestion == null) {
        break missingId;
      }

      id = R.id.con_question_pic_upload;
      QuestionPictureUploadView conQuestionPicUpload = rootView.findViewById(id);
      if (conQuestionPicUpload == null) {
        break missingId;
      }

      // The two inputs are looked up by separate IDs, so removing either one from the layout makes
      // bind throw.
      id = R.id.edit_question;
      EditText editQuestion = rootView.findViewById(id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.edit_question_context;
      EditText editQuestionContext = rootView.findViewById(id);
      if (editQuestionContext == null) {
        break missingId;
      }

      id = R.id.txt_question_context_num;
      TextView txtQuestionContextNum = rootView.findViewById(id);
      if (txtQuestionContextNum == null) {
        break missingId;
      }

      id = R.id.txt_question_num;
      TextView txtQuestionNum = rootView.findViewById(id);
      if (txtQuestionNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout's top-level element must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityQuestionSubmitBinding((LinearLayout) rootView, btnBack, btnSubmitQuestion,
          conQuestionPicUpload, editQuestion, editQuestionContext, txtQuestionContextNum,
          txtQuestionNum, txtTitle);
    }
    // Example: if txt_question_num were missing, the first six lookups succeed, id stops at
    // R.id.txt_question_num, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
