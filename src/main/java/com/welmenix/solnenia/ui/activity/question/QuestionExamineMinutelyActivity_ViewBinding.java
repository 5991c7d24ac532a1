/*
 * Looks up six views of QuestionExamineMinutelyActivity's layout, stores them in the activity's
 * fields, and routes clicks on the back and submit buttons to its onViewClicked method. The root
 * view is the window's decor view unless a caller passes another. The two clickable views are also
 * kept here, so unbind can detach their listeners after nulling the activity's fields; unbind must
 * be called at most once.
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

public class QuestionExamineMinutelyActivity_ViewBinding implements Unbinder {
  private QuestionExamineMinutelyActivity target;

  /**
   * Kept separately from target.btnBack because unbind nulls that field before it removes this
   * view's listener.
   */
  private View viewBtnBack;

  private View viewBtnSubmitQuestion;

  @UiThread
  public QuestionExamineMinutelyActivity_ViewBinding(QuestionExamineMinutelyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionExamineMinutelyActivity_ViewBinding(final QuestionExamineMinutelyActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the description names both; if
    // the id is missing, the lookup throws with that text.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_question, "field 'btnSubmitQuestion' and method 'onViewClicked'");
    target.btnSubmitQuestion = Utils.castView(view, R.id.btn_submit_question, "field 'btnSubmitQuestion'", TextView.class);
    viewBtnSubmitQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.editQuestionContext = Utils.findRequiredViewAsType(source, R.id.edit_question_context, "field 'editQuestionContext'", EditText.class);
    target.txtQuestionContextNum = Utils.findRequiredViewAsType(source, R.id.txt_question_context_num, "field 'txtQuestionContextNum'", TextView.class);
    target.conQuestionPicUpload = Utils.findRequiredViewAsType(source, R.id.con_question_pic_upload, "field 'conQuestionPicUpload'", QuestionPictureUploadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionExamineMinutelyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSubmitQuestion = null;
    target.txtTitle = null;
    target.editQuestionContext = null;
    target.txtQuestionContextNum = null;
    target.conQuestionPicUpload = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the activity through target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSubmitQuestion.setOnClickListener(null);
    viewBtnSubmitQuestion = null;
  }
}
