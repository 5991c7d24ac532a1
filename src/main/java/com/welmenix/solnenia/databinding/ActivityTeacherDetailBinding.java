/*
 * View binding for activity_teacher_detail. bind looks up the head image, introduction and name
 * views by id and wraps them together with the LinearLayout root. inflate builds the layout before
 * calling bind. A missing view stops binding with a NullPointerException that names its resource
 * id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

/**
 * Binding for activity_teacher_detail: the teacher's head image, name and introduction.
 */
public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id img_user_head.
   */
  @NonNull
  public final RoundedImageView imgTeacherHead;

  /**
   * Bound to txt_detail; txtTeacherName below is bound to txt_name.
   */
  @NonNull
  public final TextView txtTeacherContent;

  @NonNull
  public final TextView txtTeacherName;

  private ActivityTeacherDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgTeacherHead, @NonNull TextView txtTeacherContent, @NonNull TextView txtTeacherName) {
    this.rootView = rootView;
    this.imgTeacherHead = imgTeacherHead;
    this.txtTeacherContent = txtTeacherContent;
    this.txtTeacherName = txtTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root comes back. The parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this block, so the code after it
    // knows which view was missing.
    missingId: {
      id = R.id.img_user_head;
      RoundedImageView imgTeacherHead = rootView.findViewById(id);
      if (imgTeacherHead == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtTeacherContent = rootView.findViewById(id);
      if (txtTeacherContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtTeacherName = rootView.findViewById(id);
      if (txtTeacherName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails this cast.
      return new ActivityTeacherDetailBinding((LinearLayout) rootView, imgTeacherHead, txtTeacherContent, txtTeacherName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
