/*
 * Wraps a layout whose root is a RelativeLayout and exposes nine children found by ID: a
 * RoundedImageView, an ImageView, a ProgressBar and six TextViews. Inflation through either
 * inflate overload always ends in bind, which resolves the children in field order and hands them
 * to the private constructor only if every one is present. Unlike the LinearLayout-rooted bindings
 * in this package, getRoot and the cast in bind use RelativeLayout, so the layout's root element
 * must be of that type.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemStudyCentreLiveFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ImageView imgLiving;

  @NonNull
  public final ProgressBar proStudy;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtLiveEnd;

  @NonNull
  public final TextView txtLiveTime;

  @NonNull
  public final TextView txtLiving;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStudyPro;

  /**
   * Stores the nine references bind has already checked; because it is private, it cannot be used
   * to build a binding with null fields.
   */
  private ItemStudyCentreLiveFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLesson, @NonNull ImageView imgLiving,
      @NonNull ProgressBar proStudy, @NonNull TextView txtExpiryDate, @NonNull TextView txtLiveEnd,
      @NonNull TextView txtLiveTime, @NonNull TextView txtLiving, @NonNull TextView txtName,
      @NonNull TextView txtStudyPro) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.imgLiving = imgLiving;
    this.proStudy = proStudy;
    this.txtExpiryDate = txtExpiryDate;
    this.txtLiveEnd = txtLiveEnd;
    this.txtLiveTime = txtLiveTime;
    this.txtLiving = txtLiving;
    this.txtName = txtName;
    this.txtStudyPro = txtStudyPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the narrower type of the root, so callers can use its layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreLiveFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreLiveFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach; the
    // explicit addView below does that, and it requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_study_centre_live_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreLiveFirstBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_lesson;
      RoundedImageView imgLesson = (RoundedImageView) rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.img_living;
      ImageView imgLiving = (ImageView) rootView.findViewById(id);
      if (imgLiving == null) {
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

      id = R.id.txt_live_end;
      TextView txtLiveEnd = (TextView) rootView.findViewById(id);
      if (txtLiveEnd == null) {
        break missingId;
      }

      id = R.id.txt_live_time;
      TextView txtLiveTime = (TextView) rootView.findViewById(id);
      if (txtLiveTime == null) {
        break missingId;
      }

      id = R.id.txt_living;
      TextView txtLiving = (TextView) rootView.findViewById(id);
      if (txtLiving == null) {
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

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even after all
      // nine children were found.
      return new ItemStudyCentreLiveFirstBinding((RelativeLayout) rootView, imgLesson, imgLiving,
          proStudy, txtExpiryDate, txtLiveEnd, txtLiveTime, txtLiving, txtName, txtStudyPro);
    }
    // Reports only the first absent ID in lookup order: if img_living and txt_name are both
    // missing, img_living is named and txt_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
