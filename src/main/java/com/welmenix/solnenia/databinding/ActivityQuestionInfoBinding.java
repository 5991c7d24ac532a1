/*
 * Binds the question-info layout, exposing the examine button, image grid, answer list, question
 * texts and lesson and video titles as typed fields. Both inflate overloads pass through bind,
 * which checks seven children in a fixed order. It returns a binding only when every child is
 * present and otherwise throws, naming the first missing one. Filling the views, including setting
 * an adapter on the answer list, is left to the caller.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;

public final class ActivityQuestionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnExamineMinutely;

  /**
   * A project grid view for the question's images; the layout must declare this class for the
   * lookup's type to match.
   */
  @NonNull
  public final PicGridLayout conQuestionImg;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvQuestionAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionContent;

  @NonNull
  public final TextView txtTitleLesson;

  @NonNull
  public final TextView txtTitleVideo;

  private ActivityQuestionInfoBinding(@NonNull LinearLayout root,
      @NonNull TextView btnExamineMinutely, @NonNull PicGridLayout conQuestionImg,
      @NonNull RecyclerView rvQuestionAnswer, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionContent, @NonNull TextView txtTitleLesson,
      @NonNull TextView txtTitleVideo) {
    this.root = root;
    this.btnExamineMinutely = btnExamineMinutely;
    this.conQuestionImg = conQuestionImg;
    this.rvQuestionAnswer = rvQuestionAnswer;
    this.txtQuestion = txtQuestion;
    this.txtQuestionContent = txtQuestionContent;
    this.txtTitleLesson = txtTitleLesson;
    this.txtTitleVideo = txtTitleVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root, which is what
    // gets stored and searched.
    View root = inflater.inflate(R.layout.activity_question_info, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Seven lookups in field order; a break jumps past the constructor with id left at the failing
    // lookup.
    missingId: {
      id = R.id.btn_examine_minutely;
      TextView btnExamineMinutely = rootView.findViewById(id);
      if (btnExamineMinutely == null) {
        break missingId;
      }

      id = R.id.con_question_img;
      PicGridLayout conQuestionImg = rootView.findViewById(id);
      if (conQuestionImg == null) {
        break missingId;
      }

      // The answer list is resolved before the text views, so a missing list is reported ahead of
      // any missing text.
      id = R.id.rv_question_answer;
      RecyclerView rvQuestionAnswer = rootView.findViewById(id);
      if (rvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_content;
      TextView txtQuestionContent = rootView.findViewById(id);
      if (txtQuestionContent == null) {
        break missingId;
      }

      id = R.id.txt_title_lesson;
      TextView txtTitleLesson = rootView.findViewById(id);
      if (txtTitleLesson == null) {
        break missingId;
      }

      id = R.id.txt_title_video;
      TextView txtTitleVideo = rootView.findViewById(id);
      if (txtTitleVideo == null) {
        break missingId;
      }

      // Succeeds only when the root element is a LinearLayout; any other root makes this cast
      // throw.
      return new ActivityQuestionInfoBinding((LinearLayout) rootView, btnExamineMinutely,
          conQuestionImg, rvQuestionAnswer, txtQuestion, txtQuestionContent, txtTitleLesson,
          txtTitleVideo);
    }
    // Example: with txt_title_video removed, the six earlier lookups succeed and the message ends
    // with the full resource name of R.id.txt_title_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
