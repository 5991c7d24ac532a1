/*
 * Gives typed access to the views of the item_study_centre_school_today_live layout: a
 * LinearLayout root with a rounded lesson image, a live icon and two text views. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order. It returns a binding holding all four views, or throws on the first one it cannot find,
 * and the final fields keep pointing at those views.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemStudyCentreSchoolTodayLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemStudyCentreSchoolTodayLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgLesson, @NonNull ImageView imgLiveIcon,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.imgLiveIcon = imgLiveIcon;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreSchoolTodayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreSchoolTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself. The parent, if
    // given, only supplies layout params, and attaching happens by the addView below.
    View root = inflater.inflate(R.layout.item_study_centre_school_today_live, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreSchoolTodayLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_lesson;
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      ImageView imgLiveIcon = rootView.findViewById(id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Any view passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemStudyCentreSchoolTodayLiveBinding((LinearLayout) rootView, imgLesson,
          imgLiveIcon, txtName, txtTime);
    }
    // The message carries the full name, e.g. "com.welmenix.solnenia:id/txt_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
