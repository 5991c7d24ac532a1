/*
 * Turns the item_live_video layout into an object holding its LinearLayout root and seven children
 * as final fields: a LinearLayout, a RoundedImageView, an ImageView and four TextViews. Callers
 * obtain it through either inflate overload or bind. The inflate paths only create and optionally
 * attach the root, then defer to bind. bind fills every field or throws with the first absent ID.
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

public final class ItemLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final TextView txtLiveTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPeople;

  @NonNull
  public final TextView txtTime;

  private ItemLiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RoundedImageView imgLesson,
      @NonNull ImageView imgLiveIcon, @NonNull TextView txtLiveTime, @NonNull TextView txtName,
      @NonNull TextView txtPeople, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgLesson = imgLesson;
    this.imgLiveIcon = imgLiveIcon;
    this.txtLiveTime = txtLiveTime;
    this.txtName = txtName;
    this.txtPeople = txtPeople;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. The root joins it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in declaration order. If txt_people is absent after five successes, the
    // break leaves id at txt_people, and txt_time is then never checked.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_lesson;
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      // If img_live_icon names a view that is not an ImageView, the generic findViewById
      // assignment throws ClassCastException instead of taking the missing-ID path.
      ImageView imgLiveIcon = rootView.findViewById(id);
      if (imgLiveIcon == null) {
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

      id = R.id.txt_people;
      TextView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemLiveVideoBinding((LinearLayout) rootView, contentView, imgLesson, imgLiveIcon,
          txtLiveTime, txtName, txtPeople, txtTime);
    }
    // The ID is turned into its full resource name so the message identifies the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
