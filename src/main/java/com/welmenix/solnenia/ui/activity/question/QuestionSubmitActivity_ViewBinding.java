/*
 * Binds eight views of QuestionSubmitActivity's layout, including two edit fields and a picture
 * upload view, and sends clicks on the back and submit buttons to the activity's onViewClicked,
 * which receives the clicked View. Both clickable views are also held here so unbind can remove
 * their listeners. Construction must happen after the activity's content view is set, because the
 * lookups search the existing view tree and throw on any missing id. Unbind is single-use.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.question.QuestionPictureUploadView;

public class QuestionSubmitActivity_ViewBinding implements Unbinder {
  private QuestionSubmitActivity target;

  private View viewBtnBack;

  /**
   * The second clickable view; like viewBtnBack, it outlives target's field so its listener can
   * still be cleared.
   */
  private View viewBtnSubmitQuestion;

  @UiThread
  public QuestionSubmitActivity_ViewBinding(QuestionSubmitActivity target) {
    // Uses the decor view, the top of the activity's window, as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSubmitActivity_ViewBinding(final QuestionSubmitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_question, "field 'btnSubmitQuestion' and method 'onViewClicked'");
    target.btnSubmitQuestion = Utils.castView(view, R.id.btn_submit_question, "field 'btnSubmitQuestion'", TextView.class);
    viewBtnSubmitQuestion = view;
    // Both buttons share one handler; onViewClicked receives the clicked View v, so it can branch
    // on which button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtQuestionNum = Utils.findRequiredViewAsType(source, R.id.txt_question_num, "field 'txtQuestionNum'", TextView.class);
    target.txtQuestionContextNum = Utils.findRequiredViewAsType(source, R.id.txt_question_context_num, "field 'txtQuestionContextNum'", TextView.class);
    target.conQuestionPicUpload = Utils.findRequiredViewAsType(source, R.id.con_question_pic_upload, "field 'conQuestionPicUpload'", QuestionPictureUploadView.class);
    // Cast to EditText; if the layout puts another widget type at edit_question, the lookup throws
    // instead of assigning.
    target.editQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'editQuestion'", EditText.class);
    target.editQuestionContext = Utils.findRequiredViewAsType(source, R.id.edit_question_context, "field 'editQuestionContext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSubmitQuestion = null;
    target.txtTitle = null;
    target.txtQuestionNum = null;
    target.txtQuestionContextNum = null;
    target.conQuestionPicUpload = null;
    target.editQuestion = null;
    target.editQuestionContext = null;

    // Listeners are removed only after the target fields are nulled, using the views kept in this
    // object.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSubmitQuestion.setOnClickListener(null);
    viewBtnSubmitQuestion = null;
  }
}
