/*
 * Pairs a LinearLayout-rooted layout with eight typed child views: a nested LinearLayout, a
 * RoundedImageView, a plain ImageView, a ProgressBar and four TextViews. The two inflate methods
 * create the hierarchy and pass its root to bind, which can also be called directly on a view
 * inflated elsewhere. bind checks each ID in turn and builds the object only when all eight
 * resolve, so every public field is non-null from construction on.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemStudyCentreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final ProgressBar proStudy;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStudyPro;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes references that bind has already checked and stores them unchanged; nothing outside the
   * class can call it.
   */
  private ItemStudyCentreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RoundedImageView imgLesson,
      @NonNull ImageView imgLiveIcon, @NonNull ProgressBar proStudy,
      @NonNull TextView txtExpiryDate, @NonNull TextView txtName, @NonNull TextView txtStudyPro,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgLesson = imgLesson;
    this.imgLiveIcon = imgLiveIcon;
    this.proStudy = proStudy;
    this.txtExpiryDate = txtExpiryDate;
    this.txtName = txtName;
    this.txtStudyPro = txtStudyPro;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the returned root free to
    // be added anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToParent set to
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_study_centre_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreLiveBinding bind(@NonNull View rootView) {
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

      id = R.id.img_live_icon;
      ImageView imgLiveIcon = (ImageView) rootView.findViewById(id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.pro_study;
      ProgressBar proStudy = (ProgressBar) rootView.findViewById(id);
      if (proStudy == null) {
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

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout; any other root type makes this cast throw.
      return new ItemStudyCentreLiveBinding((LinearLayout) rootView, contentView, imgLesson,
          imgLiveIcon, proStudy, txtExpiryDate, txtName, txtStudyPro, txtTime);
    }
    // id is the one whose lookup failed; for example, if only txt_time is absent, all earlier
    // checks pass and the message names txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
