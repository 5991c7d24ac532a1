/*
 * Binds an inflated layout rooted in a LinearLayout to seven typed child references: a nested
 * LinearLayout, a RoundedImageView, a ProgressBar and four TextViews. Callers get an instance
 * through either inflate overload, which creates the hierarchy, or through bind on a view they
 * already have. bind resolves every ID in a fixed order and calls the private constructor only
 * when none is missing. After that the fields never change, so the binding can be cached alongside
 * the view.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemStudyCentreLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ProgressBar proStudy;

  @NonNull
  public final TextView txtCurStudy;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStudyPro;

  private ItemStudyCentreLessonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RoundedImageView imgLesson,
      @NonNull ProgressBar proStudy, @NonNull TextView txtCurStudy,
      @NonNull TextView txtExpiryDate, @NonNull TextView txtName, @NonNull TextView txtStudyPro) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgLesson = imgLesson;
    this.proStudy = proStudy;
    this.txtCurStudy = txtCurStudy;
    this.txtExpiryDate = txtExpiryDate;
    this.txtName = txtName;
    this.txtStudyPro = txtStudyPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root whose own layout attributes are ignored, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_study_centre_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreLessonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_lesson;
      RoundedImageView imgLesson = (RoundedImageView) rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.pro_study;
      // The cast to ProgressBar throws ClassCastException if the view with this ID is of another
      // type, and bind does not catch it.
      ProgressBar proStudy = (ProgressBar) rootView.findViewById(id);
      if (proStudy == null) {
        break missingId;
      }

      id = R.id.txt_cur_study;
      TextView txtCurStudy = (TextView) rootView.findViewById(id);
      if (txtCurStudy == null) {
        break missingId;
      }

      id = R.id.txt_expiry_date;
      TextView txtExpiryDate = (TextView) rootView.findViewById(id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_study_pro;
      TextView txtStudyPro = (TextView) rootView.findViewById(id);
      if (txtStudyPro == null) {
        break missingId;
      }

      return new ItemStudyCentreLessonBinding((LinearLayout) rootView, contentView, imgLesson,
          proStudy, txtCurStudy, txtExpiryDate, txtName, txtStudyPro);
    }
    // When several views are missing, only the first in lookup order is named: if content_view
    // exists but img_lesson and pro_study do not, the message reports img_lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
