/*
 * Turns the item_live_calendar layout into an object whose final fields hold its LinearLayout
 * root, a RoundedImageView, a ProgressBar and three TextViews. Both inflate overloads pass the
 * fresh root to bind, and bind can also be used on a root inflated elsewhere. In every case bind
 * is the sole builder and rejects a root lacking any of the five IDs.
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

public final class ItemLiveCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ProgressBar proLiveStudy;

  @NonNull
  public final TextView txtLiveStudyPro;

  @NonNull
  public final TextView txtLiveTime;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so no caller can build a binding with unchecked or null views.
   */
  private ItemLiveCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgLesson, @NonNull ProgressBar proLiveStudy,
      @NonNull TextView txtLiveStudyPro, @NonNull TextView txtLiveTime,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.proLiveStudy = proLiveStudy;
    this.txtLiveStudyPro = txtLiveStudyPro;
    this.txtLiveTime = txtLiveTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters without
    // adding it. addView below attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Suppose img_lesson and pro_live_study are found but txt_live_study_pro is absent. The break
    // leaves id at txt_live_study_pro, so the message names that view and txt_live_time and
    // txt_name are not searched.
    missingId: {
      id = R.id.img_lesson;
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.pro_live_study;
      ProgressBar proLiveStudy = rootView.findViewById(id);
      if (proLiveStudy == null) {
        break missingId;
      }

      id = R.id.txt_live_study_pro;
      TextView txtLiveStudyPro = rootView.findViewById(id);
      if (txtLiveStudyPro == null) {
        break missingId;
      }

      id = R.id.txt_live_time;
      TextView txtLiveTime = rootView.findViewById(id);
      if (txtLiveTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLiveCalendarBinding((LinearLayout) rootView, imgLesson, proLiveStudy,
          txtLiveStudyPro, txtLiveTime, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
