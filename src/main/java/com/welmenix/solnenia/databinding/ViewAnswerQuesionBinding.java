/*
 * Binds the view_answer_quesion layout, exposing its LinearLayout root and seventeen child views.
 * Among them are two TestRichTextView instances, an AnalysisView, an EditText, three image views
 * and a nested ItemUploadBtnBinding for the view at btn_upload. Inflation flows through bind,
 * which resolves the children in the same order as the fields and returns only when every one
 * exists. The nested binding is built from its view as soon as that view is found, before the
 * remaining lookups, so a failure inside it surfaces ahead of any later missing ID.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.test.AnalysisView;
import com.welmenix.solnenia.ui.view.test.TestRichTextView;

public final class ViewAnswerQuesionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerPanel;

  @NonNull
  public final TextView btnDelUploadImage;

  @NonNull
  public final TextView btnSubTest;

  /**
   * Holds the ItemUploadBtnBinding made from the view at btn_upload, not that view itself.
   */
  @NonNull
  public final ItemUploadBtnBinding btnUpload;

  @NonNull
  public final RelativeLayout conAnswerImg;

  @NonNull
  public final LinearLayout conMyAnswer;

  @NonNull
  public final EditText editInputAnswer;

  @NonNull
  public final ImageView imgAnswerPhoto;

  @NonNull
  public final ImageView imgAnswerUpload;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtMyAnswer;

  @NonNull
  public final TextView txtMyAnswerTag;

  @NonNull
  public final TestRichTextView txtRightAnswer;

  @NonNull
  public final TextView txtRightAnswerTag;

  @NonNull
  public final TestRichTextView txtTestTitle;

  @NonNull
  public final LinearLayout unanswerPanel;

  /**
   * Typed as AnalysisView, so the layout must put that class or a subclass at view_analysis, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AnalysisView viewAnalysis;

  private ViewAnswerQuesionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerPanel, @NonNull TextView btnDelUploadImage,
      @NonNull TextView btnSubTest, @NonNull ItemUploadBtnBinding btnUpload,
      @NonNull RelativeLayout conAnswerImg, @NonNull LinearLayout conMyAnswer,
      @NonNull EditText editInputAnswer, @NonNull ImageView imgAnswerPhoto,
      @NonNull ImageView imgAnswerUpload, @NonNull ImageView imgPhoto,
      @NonNull TextView txtMyAnswer, @NonNull TextView txtMyAnswerTag,
      @NonNull TestRichTextView txtRightAnswer, @NonNull TextView txtRightAnswerTag,
      @NonNull TestRichTextView txtTestTitle, @NonNull LinearLayout unanswerPanel,
      @NonNull AnalysisView viewAnalysis) {
    this.rootView = rootView;
    this.answerPanel = answerPanel;
    this.btnDelUploadImage = btnDelUploadImage;
    this.btnSubTest = btnSubTest;
    this.btnUpload = btnUpload;
    this.conAnswerImg = conAnswerImg;
    this.conMyAnswer = conMyAnswer;
    this.editInputAnswer = editInputAnswer;
    this.imgAnswerPhoto = imgAnswerPhoto;
    this.imgAnswerUpload = imgAnswerUpload;
    this.imgPhoto = imgPhoto;
    this.txtMyAnswer = txtMyAnswer;
    this.txtMyAnswerTag = txtMyAnswerTag;
    this.txtRightAnswer = txtRightAnswer;
    this.txtRightAnswerTag = txtRightAnswerTag;
    this.txtTestTitle = txtTestTitle;
    this.unanswerPanel = unanswerPanel;
    this.viewAnalysis = viewAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerQuesionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerQuesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the inflater returns this layout's root, which bind
    // needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_answer_quesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerQuesionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so any break leaves id pointing at the
    // view that was absent.
    missingId: {
      id = R.id.answer_panel;
      LinearLayout answerPanel = rootView.findViewById(id);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.btn_del_upload_image;
      TextView btnDelUploadImage = rootView.findViewById(id);
      if (btnDelUploadImage == null) {
        break missingId;
      }

      id = R.id.btn_sub_test;
      TextView btnSubTest = rootView.findViewById(id);
      if (btnSubTest == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      // Looked up as a plain View because only its presence is checked here; it is then passed to
      // ItemUploadBtnBinding.bind in the next step.
      View btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }
      // Runs before con_answer_img and the later IDs are checked. An exception from this nested
      // bind therefore propagates first, and the missing-view message below is not reached.
      ItemUploadBtnBinding binding_btnUpload = ItemUploadBtnBinding.bind(btnUpload);

      id = R.id.con_answer_img;
      RelativeLayout conAnswerImg = rootView.findViewById(id);
      if (conAnswerImg == null) {
        break missingId;
      }

      id = R.id.con_my_answer;
      LinearLayout conMyAnswer = rootView.findViewById(id);
      if (conMyAnswer == null) {
        break missingId;
      }

      id = R.id.edit_input_answer;
      EditText editInputAnswer = rootView.findViewById(id);
      if (editInputAnswer == null) {
        break missingId;
      }

      id = R.id.img_answer_photo;
      ImageView imgAnswerPhoto = rootView.findViewById(id);
      if (imgAnswerPhoto == null) {
        break missingId;
      }

      id = R.id.img_answer_upload;
      ImageView imgAnswerUpload = rootView.findViewById(id);
      if (imgAnswerUpload == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txt_my_answer;
      TextView txtMyAnswer = rootView.findViewById(id);
      if (txtMyAnswer == null) {
        break missingId;
      }

      id = R.id.txt_my_answer_tag;
      TextView txtMyAnswerTag = rootView.findViewById(id);
      if (txtMyAnswerTag == null) {
        break missingId;
      }

      id = R.id.txt_right_answer;
      // Another TestRichTextView; a plain TextView at txt_right_answer would fail this assignment
      // with ClassCastException.
      TestRichTextView txtRightAnswer = rootView.findViewById(id);
      if (txtRightAnswer == null) {
        break missingId;
      }

      id = R.id.txt_right_answer_tag;
      TextView txtRightAnswerTag = rootView.findViewById(id);
      if (txtRightAnswerTag == null) {
        break missingId;
      }

      id = R.id.txt_test_title;
      TestRichTextView txtTestTitle = rootView.findViewById(id);
      if (txtTestTitle == null) {
        break missingId;
      }

      id = R.id.unanswer_panel;
      LinearLayout unanswerPanel = rootView.findViewById(id);
      if (unanswerPanel == null) {
        break missingId;
      }

      id = R.id.view_analysis;
      AnalysisView viewAnalysis = rootView.findViewById(id);
      if (viewAnalysis == null) {
        break missingId;
      }

      // The constructor stores the nested binding, not the raw btn_upload view. The root is cast
      // to LinearLayout, which throws ClassCastException for any other root type.
      return new ViewAnswerQuesionBinding((LinearLayout) rootView, answerPanel, btnDelUploadImage,
          btnSubTest, binding_btnUpload, conAnswerImg, conMyAnswer, editInputAnswer,
          imgAnswerPhoto, imgAnswerUpload, imgPhoto, txtMyAnswer, txtMyAnswerTag, txtRightAnswer,
          txtRightAnswerTag, txtTestTitle, unanswerPanel, viewAnalysis);
    }
    // Example: if every view through txt_my_answer_tag exists but txt_right_answer is absent, id
    // holds R.id.txt_right_answer and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
