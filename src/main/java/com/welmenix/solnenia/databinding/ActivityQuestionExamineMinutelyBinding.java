/*
 * Binds the detailed question screen, giving callers its back and submit buttons, picture upload
 * view, question text input, character-count text and title. inflate creates the layout detached,
 * attaches it if asked, and passes the root to bind. bind looks up the six children one by one,
 * returning a binding when all exist and otherwise throwing an exception that names the first
 * missing view.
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

public final class ActivityQuestionExamineMinutelyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSubmitQuestion;

  /**
   * The picture upload view is a project type, so the layout must declare this class under
   * con_question_pic_upload.
   */
  @NonNull
  public final QuestionPictureUploadView conQuestionPicUpload;

  @NonNull
  public final EditText editQuestionContext;

  /**
   * The count text sits beside the question input and, like every field here, is only a reference;
   * nothing in this class updates it.
   */
  @NonNull
  public final TextView txtQuestionContextNum;

  @NonNull
  public final TextView txtTitle;

  private ActivityQuestionExamineMinutelyBinding(@NonNull LinearLayout root,
      @NonNull TextView btnBack, @NonNull TextView btnSubmitQuestion,
      @NonNull QuestionPictureUploadView conQuestionPicUpload,
      @NonNull EditText editQuestionContext, @NonNull TextView txtQuestionContextNum,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.conQuestionPicUpload = conQuestionPicUpload;
    this.editQuestionContext = editQuestionContext;
    this.txtQuestionContextNum = txtQuestionContextNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuestionExamineMinutelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionExamineMinutelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back, as bind requires for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.activity_question_examine_minutely, parent, false);
    // Attaching needs a non-null parent; the single-argument overload passes false and so never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionExamineMinutelyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, so if both the title and the submit button were missing, the
    // submit button's ID is the one reported.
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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root element would make this cast throw ClassCastException.
      return new ActivityQuestionExamineMinutelyBinding((LinearLayout) rootView, btnBack,
          btnSubmitQuestion, conQuestionPicUpload, editQuestionContext, txtQuestionContextNum,
          txtTitle);
    }
    // id holds whichever lookup failed last, and getResourceName expands it into the full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
