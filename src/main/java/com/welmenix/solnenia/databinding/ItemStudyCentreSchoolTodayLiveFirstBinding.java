/*
 * Binds the item_study_centre_school_today_live_first layout, whose RelativeLayout root holds a
 * rounded lesson image, a living image and four text views. inflate creates the tree and delegates
 * to bind, which resolves the six children in order. bind builds an instance only when every child
 * is found; the first absent id ends the search and is reported in a NullPointerException. Callers
 * then use the public final fields and getRoot instead of calling findViewById themselves.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemStudyCentreSchoolTodayLiveFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ImageView imgLiving;

  @NonNull
  public final TextView txtLiveEnd;

  @NonNull
  public final TextView txtLiveTime;

  @NonNull
  public final TextView txtLiving;

  @NonNull
  public final TextView txtName;

  private ItemStudyCentreSchoolTodayLiveFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLesson, @NonNull ImageView imgLiving,
      @NonNull TextView txtLiveEnd, @NonNull TextView txtLiveTime, @NonNull TextView txtLiving,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.imgLiving = imgLiving;
    this.txtLiveEnd = txtLiveEnd;
    this.txtLiveTime = txtLiveTime;
    this.txtLiving = txtLiving;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreSchoolTodayLiveFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreSchoolTodayLiveFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new root rather than parent; attachment,
    // if wanted, is done just below.
    View root = inflater.inflate(R.layout.item_study_centre_school_today_live_first, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreSchoolTodayLiveFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if img_lesson and img_living resolve but txt_live_end does not, the block is left
      // with id set to R.id.txt_live_end and the last three lookups never run.
      id = R.id.img_lesson;
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.img_living;
      ImageView imgLiving = rootView.findViewById(id);
      if (imgLiving == null) {
        break missingId;
      }

      id = R.id.txt_live_end;
      TextView txtLiveEnd = rootView.findViewById(id);
      if (txtLiveEnd == null) {
        break missingId;
      }

      id = R.id.txt_live_time;
      TextView txtLiveTime = rootView.findViewById(id);
      if (txtLiveTime == null) {
        break missingId;
      }

      id = R.id.txt_living;
      TextView txtLiving = rootView.findViewById(id);
      if (txtLiving == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ItemStudyCentreSchoolTodayLiveFirstBinding((RelativeLayout) rootView, imgLesson,
          imgLiving, txtLiveEnd, txtLiveTime, txtLiving, txtName);
    }
    // Resolves the id to its full name for the message, e.g. "com.welmenix.solnenia:id/txt_live_end".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
