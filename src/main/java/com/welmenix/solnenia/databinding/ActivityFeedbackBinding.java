/*
 * Binds the activity_feedback layout so feedback screen code can reach thirteen named views
 * without its own lookups. inflate builds the tree from the layout and passes the root to bind.
 * bind resolves each id in a fixed order, and the first one not found stops the search and is
 * reported by resource name in a NullPointerException. On success every view, including the custom
 * picture-upload view, is stored in a final field next to the LinearLayout root. The instance is
 * built once and only read afterwards.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.me.FeedbackPictureUploadView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmitFeedback;

  @NonNull
  public final TextView btnSureFeedback;

  @NonNull
  public final RelativeLayout conFeedback;

  @NonNull
  public final FeedbackPictureUploadView conFeedbackPicUpload;

  @NonNull
  public final RelativeLayout conFeedbackSuccess;

  @NonNull
  public final EditText editInputContact;

  @NonNull
  public final EditText editInputProblem;

  @NonNull
  public final RadioButton rbFunProblem;

  @NonNull
  public final RadioButton rbLessonProblem;

  @NonNull
  public final RadioButton rbOtherProblem;

  @NonNull
  public final RadioGroup rgFeedbackClass;

  @NonNull
  public final TextView txtInfoProblem;

  @NonNull
  public final TextView txtInfoProblemLength;

  /**
   * The constructor is private, so bind is the only way to get an instance. That means every field
   * holds a view that findViewById actually returned, never null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmitFeedback, @NonNull TextView btnSureFeedback,
      @NonNull RelativeLayout conFeedback,
      @NonNull FeedbackPictureUploadView conFeedbackPicUpload,
      @NonNull RelativeLayout conFeedbackSuccess, @NonNull EditText editInputContact,
      @NonNull EditText editInputProblem, @NonNull RadioButton rbFunProblem,
      @NonNull RadioButton rbLessonProblem, @NonNull RadioButton rbOtherProblem,
      @NonNull RadioGroup rgFeedbackClass, @NonNull TextView txtInfoProblem,
      @NonNull TextView txtInfoProblemLength) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.btnSureFeedback = btnSureFeedback;
    this.conFeedback = conFeedback;
    this.conFeedbackPicUpload = conFeedbackPicUpload;
    this.conFeedbackSuccess = conFeedbackSuccess;
    this.editInputContact = editInputContact;
    this.editInputProblem = editInputProblem;
    this.rbFunProblem = rbFunProblem;
    this.rbLessonProblem = rbLessonProblem;
    this.rbOtherProblem = rbOtherProblem;
    this.rgFeedbackClass = rgFeedbackClass;
    this.txtInfoProblem = txtInfoProblem;
    this.txtInfoProblemLength = txtInfoProblemLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in declaration order, so the order sets which id is reported. For example, if
    // con_feedback and rb_fun_problem are both absent, the message names con_feedback, because
    // that check comes three steps earlier and breaks out first.
    missingId: {
      id = R.id.btn_submit_feedback;
      TextView btnSubmitFeedback = rootView.findViewById(id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.btn_sure_feedback;
      TextView btnSureFeedback = rootView.findViewById(id);
      if (btnSureFeedback == null) {
        break missingId;
      }

      id = R.id.con_feedback;
      RelativeLayout conFeedback = rootView.findViewById(id);
      if (conFeedback == null) {
        break missingId;
      }

      id = R.id.con_feedback_pic_upload;
      // findViewById is generic, so its result is assigned here to the project's
      // FeedbackPictureUploadView without an explicit cast. If a view of some other class carries
      // this id, the assignment throws ClassCastException rather than the NullPointerException
      // used for missing views.
      FeedbackPictureUploadView conFeedbackPicUpload = rootView.findViewById(id);
      if (conFeedbackPicUpload == null) {
        break missingId;
      }

      id = R.id.con_feedback_success;
      RelativeLayout conFeedbackSuccess = rootView.findViewById(id);
      if (conFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.edit_input_contact;
      EditText editInputContact = rootView.findViewById(id);
      if (editInputContact == null) {
        break missingId;
      }

      id = R.id.edit_input_problem;
      EditText editInputProblem = rootView.findViewById(id);
      if (editInputProblem == null) {
        break missingId;
      }

      id = R.id.rb_fun_problem;
      RadioButton rbFunProblem = rootView.findViewById(id);
      if (rbFunProblem == null) {
        break missingId;
      }

      id = R.id.rb_lesson_problem;
      RadioButton rbLessonProblem = rootView.findViewById(id);
      if (rbLessonProblem == null) {
        break missingId;
      }

      id = R.id.rb_other_problem;
      RadioButton rbOtherProblem = rootView.findViewById(id);
      if (rbOtherProblem == null) {
        break missingId;
      }

      id = R.id.rg_feedback_class;
      RadioGroup rgFeedbackClass = rootView.findViewById(id);
      if (rgFeedbackClass == null) {
        break missingId;
      }

      id = R.id.txt_info_problem;
      TextView txtInfoProblem = rootView.findViewById(id);
      if (txtInfoProblem == null) {
        break missingId;
      }

      id = R.id.txt_info_problem_length;
      TextView txtInfoProblemLength = rootView.findViewById(id);
      if (txtInfoProblemLength == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The cast requires the layout's
      // root element to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmitFeedback, btnSureFeedback,
          conFeedback, conFeedbackPicUpload, conFeedbackSuccess, editInputContact, editInputProblem,
          rbFunProblem, rbLessonProblem, rbOtherProblem, rgFeedbackClass, txtInfoProblem,
          txtInfoProblemLength);
    }
    // getResourceName turns the numeric id stored by the last assignment before the break into its
    // package:type/entry form, so the error names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
