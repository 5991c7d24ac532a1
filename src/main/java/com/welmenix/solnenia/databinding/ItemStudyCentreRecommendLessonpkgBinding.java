/*
 * Binds a LinearLayout-rooted layout to five children: a RoundedImageView, two TextViews and two
 * BitterTextView instances. Either inflate overload creates the hierarchy and delegates to bind,
 * which fetches each child by ID and constructs the binding only after all five are found, leaving
 * every public field non-null. Two of the views are cast to BitterTextView, so the layout must
 * declare that class or a subclass at those IDs.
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
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemStudyCentreRecommendLessonpkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivLessonPhoto;

  @NonNull
  public final TextView txtLessonTitle;

  @NonNull
  public final TextView txtLessonpkgLessonCount;

  @NonNull
  public final BitterTextView txtOffPrice;

  @NonNull
  public final BitterTextView txtOriginalPrice;

  private ItemStudyCentreRecommendLessonpkgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivLessonPhoto, @NonNull TextView txtLessonTitle,
      @NonNull TextView txtLessonpkgLessonCount, @NonNull BitterTextView txtOffPrice,
      @NonNull BitterTextView txtOriginalPrice) {
    this.rootView = rootView;
    this.rivLessonPhoto = rivLessonPhoto;
    this.txtLessonTitle = txtLessonTitle;
    this.txtLessonpkgLessonCount = txtLessonpkgLessonCount;
    this.txtOffPrice = txtOffPrice;
    this.txtOriginalPrice = txtOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreRecommendLessonpkgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreRecommendLessonpkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null, as
    // addView is called on it next.
    View root = inflater.inflate(R.layout.item_study_centre_recommend_lessonpkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreRecommendLessonpkgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.riv_lesson_photo;
      RoundedImageView rivLessonPhoto = (RoundedImageView) rootView.findViewById(id);
      if (rivLessonPhoto == null) {
        break missingId;
      }

      id = R.id.txt_lesson_title;
      TextView txtLessonTitle = (TextView) rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_lesson_count;
      TextView txtLessonpkgLessonCount = (TextView) rootView.findViewById(id);
      if (txtLessonpkgLessonCount == null) {
        break missingId;
      }

      id = R.id.txt_off_price;
      // This cast and the one for txt_original_price throw ClassCastException if the layout places
      // a plain TextView at that ID; the null check does not catch a wrong type.
      BitterTextView txtOffPrice = (BitterTextView) rootView.findViewById(id);
      if (txtOffPrice == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      BitterTextView txtOriginalPrice = (BitterTextView) rootView.findViewById(id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      return new ItemStudyCentreRecommendLessonpkgBinding((LinearLayout) rootView, rivLessonPhoto,
          txtLessonTitle, txtLessonpkgLessonCount, txtOffPrice, txtOriginalPrice);
    }
    // For instance, when rivLessonPhoto and txtLessonTitle resolve but txt_lessonpkg_lesson_count
    // does not, id still holds that third ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
