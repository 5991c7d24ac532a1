/*
 * Binds the item_lesson_package_index layout: a RoundedImageView, two TextViews and two
 * BitterTextViews from the app's common view package, under a LinearLayout root. inflate builds
 * the tree and passes the root to bind. bind looks up each child by id in turn, and it either
 * returns a binding with every field set or throws, naming the first id that was missing.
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

public final class ItemLessonPackageIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView rivLessonPhoto;

  @NonNull
  public final TextView txtLessonTitle;

  @NonNull
  public final TextView txtLessonpkgLessonCount;

  /**
   * Both price fields are BitterTextView, so the layout must use that class for these ids.
   */
  @NonNull
  public final BitterTextView txtOffPrice;

  @NonNull
  public final BitterTextView txtOriginalPrice;

  /**
   * Called only from bind, after all five lookups are non-null.
   */
  private ItemLessonPackageIndexBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView rivLessonPhoto, @NonNull TextView txtLessonTitle,
      @NonNull TextView txtLessonpkgLessonCount, @NonNull BitterTextView txtOffPrice,
      @NonNull BitterTextView txtOriginalPrice) {
    this.root = root;
    this.rivLessonPhoto = rivLessonPhoto;
    this.txtLessonTitle = txtLessonTitle;
    this.txtLessonpkgLessonCount = txtLessonpkgLessonCount;
    this.txtOffPrice = txtOffPrice;
    this.txtOriginalPrice = txtOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLessonPackageIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonPackageIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.item_lesson_package_index, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonPackageIndexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.riv_lesson_photo;
      RoundedImageView rivLessonPhoto = rootView.findViewById(id);
      if (rivLessonPhoto == null) {
        break missingId;
      }

      id = R.id.txt_lesson_title;
      TextView txtLessonTitle = rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_lesson_count;
      TextView txtLessonpkgLessonCount = rootView.findViewById(id);
      if (txtLessonpkgLessonCount == null) {
        break missingId;
      }

      id = R.id.txt_off_price;
      // The assignment casts the found view to BitterTextView; a plain TextView with id
      // txt_off_price throws ClassCastException here instead of being reported as missing.
      BitterTextView txtOffPrice = rootView.findViewById(id);
      if (txtOffPrice == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      BitterTextView txtOriginalPrice = rootView.findViewById(id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and the argument order must match the constructor.
      return new ItemLessonPackageIndexBinding((LinearLayout) rootView, rivLessonPhoto,
          txtLessonTitle, txtLessonpkgLessonCount, txtOffPrice, txtOriginalPrice);
    }
    // id keeps the value set just before the failed lookup; for example, if txt_original_price is
    // missing, the message ends in the form package:id/txt_original_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
