/*
 * Binds sixteen child views of an AnswerQuestionView by resource id into its fields, and wires one
 * click listener on the delete-upload text view. The constructor performs the lookups in order,
 * and the first missing or mistyped id throws and stops the rest. unbind nulls all sixteen fields,
 * then detaches the listener through the separately kept view reference. It throws if it runs a
 * second time.
 */
package com.welmenix.solnenia.ui.view.test;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class AnswerQuestionView_ViewBinding implements Unbinder {
  private AnswerQuestionView target;

  /**
   * Holds the one view with a listener, so it can still be reached after target.btnDelUploadImage
   * is nulled.
   */
  private View btnDelUploadImageView;

  @UiThread
  public AnswerQuestionView_ViewBinding(AnswerQuestionView target) {
    // Uses the question view as its own source, so every id below must be in its own subtree.
    this(target, target);
  }

  @UiThread
  public AnswerQuestionView_ViewBinding(AnswerQuestionView target, View source) {
    this.target = target;

    View view;
    // Both txtTestTitle here and txtRightAnswer further down must be TestRichTextView instances,
    // not plain TextViews, or the cast check throws IllegalStateException.
    target.txtTestTitle = Utils.findRequiredViewAsType(source, R.id.txt_test_title, "field 'txtTestTitle'", TestRichTextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.txtMyAnswer = Utils.findRequiredViewAsType(source, R.id.txt_my_answer, "field 'txtMyAnswer'", TextView.class);
    target.imgAnswerPhoto = Utils.findRequiredViewAsType(source, R.id.img_answer_photo, "field 'imgAnswerPhoto'", ImageView.class);
    target.answerPanel = Utils.findRequiredViewAsType(source, R.id.answer_panel, "field 'answerPanel'", LinearLayout.class);
    target.unanswerPanel = Utils.findRequiredViewAsType(source, R.id.unanswer_panel, "field 'unanswerPanel'", LinearLayout.class);
    // Only the reference to the nested AnalysisView is stored here. Filling that view's own fields
    // is done by AnalysisView_ViewBinding, which this class does not call.
    target.viewAnalysis = Utils.findRequiredViewAsType(source, R.id.view_analysis, "field 'viewAnalysis'", AnalysisView.class);
    target.editInputAnswer = Utils.findRequiredViewAsType(source, R.id.edit_input_answer, "field 'editInputAnswer'", EditText.class);
    target.imgAnswerUpload = Utils.findRequiredViewAsType(source, R.id.img_answer_upload, "field 'imgAnswerUpload'", ImageView.class);
    target.conAnswerImg = Utils.findRequiredViewAsType(source, R.id.con_answer_img, "field 'conAnswerImg'", RelativeLayout.class);
    target.txtMyAnswerTag = Utils.findRequiredViewAsType(source, R.id.txt_my_answer_tag, "field 'txtMyAnswerTag'", TextView.class);
    // Found untyped first, so the same instance is cast into the field and also kept for removing
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_del_upload_image, "field 'btnDelUploadImage' and method 'onViewClicked'");
    target.btnDelUploadImage = Utils.castView(view, R.id.btn_del_upload_image, "field 'btnDelUploadImage'", TextView.class);
    btnDelUploadImageView = view;
    // The listener is constructed with this binding and the target.
    view.setOnClickListener(new FailDismissListener(this, target));
    target.txtRightAnswerTag = Utils.findRequiredViewAsType(source, R.id.txt_right_answer_tag, "field 'txtRightAnswerTag'", TextView.class);
    target.txtRightAnswer = Utils.findRequiredViewAsType(source, R.id.txt_right_answer, "field 'txtRightAnswer'", TestRichTextView.class);
    // btnSubTest is bound as a plain field with no listener, unlike btnDelUploadImage above.
    target.btnSubTest = Utils.findRequiredViewAsType(source, R.id.btn_sub_test, "field 'btnSubTest'", TextView.class);
    target.conMyAnswer = Utils.findRequiredViewAsType(source, R.id.con_my_answer, "field 'conMyAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws instead of clearing again.
    this.target = null;

    target.txtTestTitle = null;
    target.imgPhoto = null;
    target.txtMyAnswer = null;
    target.imgAnswerPhoto = null;
    target.answerPanel = null;
    target.unanswerPanel = null;
    target.viewAnalysis = null;
    target.editInputAnswer = null;
    target.imgAnswerUpload = null;
    target.conAnswerImg = null;
    target.txtMyAnswerTag = null;
    target.btnDelUploadImage = null;
    target.txtRightAnswerTag = null;
    target.txtRightAnswer = null;
    target.btnSubTest = null;
    target.conMyAnswer = null;

    // Runs after the fields are nulled, and relies on the separate reference because
    // target.btnDelUploadImage is already null.
    btnDelUploadImageView.setOnClickListener(null);
    btnDelUploadImageView = null;
  }
}
