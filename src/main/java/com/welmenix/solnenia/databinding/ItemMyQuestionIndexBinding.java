/*
 * Binds the item_my_question_index layout, which has a LinearLayout root, to one image view and
 * four text views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each id in a fixed order, and either returns a binding with all five references or
 * throws an exception naming the first missing id. The fields are final and never null once
 * constructed.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemMyQuestionIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain ImageView, so any ImageView subclass found under this id also fits.
   */
  @NonNull
  public final ImageView iconQuestionStatus;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionStatus;

  @NonNull
  public final TextView txtTitleLesson;

  @NonNull
  public final TextView txtTitleVideo;

  private ItemMyQuestionIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconQuestionStatus, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionStatus, @NonNull TextView txtTitleLesson,
      @NonNull TextView txtTitleVideo) {
    this.rootView = rootView;
    this.iconQuestionStatus = iconQuestionStatus;
    this.txtQuestion = txtQuestion;
    this.txtQuestionStatus = txtQuestionStatus;
    this.txtTitleLesson = txtTitleLesson;
    this.txtTitleVideo = txtTitleVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; it is added to parent afterwards
    // only if requested.
    View root = inflater.inflate(R.layout.item_my_question_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip to the error path with id still set. For
    // example, if txt_question_status is absent, the icon and txt_question lookups pass and
    // txt_question_status is reported.
    missingId: {
      id = R.id.icon_question_status;
      ImageView iconQuestionStatus = rootView.findViewById(id);
      if (iconQuestionStatus == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_status;
      TextView txtQuestionStatus = rootView.findViewById(id);
      if (txtQuestionStatus == null) {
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

      // The cast requires a LinearLayout root.
      return new ItemMyQuestionIndexBinding((LinearLayout) rootView, iconQuestionStatus,
          txtQuestion, txtQuestionStatus, txtTitleLesson, txtTitleVideo);
    }
    // Only reached via break, and names the id that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
