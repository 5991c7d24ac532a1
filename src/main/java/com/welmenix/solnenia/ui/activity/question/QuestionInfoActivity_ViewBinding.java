/*
 * Fills seven view fields of QuestionInfoActivity from its layout and forwards clicks on the one
 * clickable view, btnExamineMinutely, to onViewClicked. Lookups run in the order shown, and any id
 * missing from the root throws before the later fields are set, leaving the activity partly bound.
 * Unbind nulls the fields, then detaches the listener from the view kept in
 * viewBtnExamineMinutely, and throws if called a second time.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;

public class QuestionInfoActivity_ViewBinding implements Unbinder {
  private QuestionInfoActivity target;

  /**
   * Keeps the clickable view reachable after unbind has already nulled target.btnExamineMinutely.
   */
  private View viewBtnExamineMinutely;

  @UiThread
  public QuestionInfoActivity_ViewBinding(QuestionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionInfoActivity_ViewBinding(final QuestionInfoActivity target, View source) {
    this.target = target;

    View view;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.txtQuestionContent = Utils.findRequiredViewAsType(source, R.id.txt_question_content, "field 'txtQuestionContent'", TextView.class);
    target.conQuestionImg = Utils.findRequiredViewAsType(source, R.id.con_question_img, "field 'conQuestionImg'", PicGridLayout.class);
    target.rvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.rv_question_answer, "field 'rvQuestionAnswer'", RecyclerView.class);
    // Using findRequiredView and then castView, rather than one typed lookup, keeps the untyped
    // View for the listener while still checking that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_examine_minutely, "field 'btnExamineMinutely' and method 'onViewClicked'");
    target.btnExamineMinutely = Utils.castView(view, R.id.btn_examine_minutely, "field 'btnExamineMinutely'", TextView.class);
    viewBtnExamineMinutely = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitleLesson = Utils.findRequiredViewAsType(source, R.id.txt_title_lesson, "field 'txtTitleLesson'", TextView.class);
    target.txtTitleVideo = Utils.findRequiredViewAsType(source, R.id.txt_title_video, "field 'txtTitleVideo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionInfoActivity target = this.target;
    // A repeated unbind throws here; without this guard the second call would dereference a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestion = null;
    target.txtQuestionContent = null;
    target.conQuestionImg = null;
    target.rvQuestionAnswer = null;
    target.btnExamineMinutely = null;
    target.txtTitleLesson = null;
    target.txtTitleVideo = null;

    viewBtnExamineMinutely.setOnClickListener(null);
    viewBtnExamineMinutely = null;
  }
}
