/*
 * Gives typed access to the item_total_lesson layout: a RelativeLayout root with a rounded cover
 * image, two icons, name and price texts, and a TotalLessonItemPhoto view. inflate creates the
 * tree and passes it to bind, which looks up all six children in a fixed order. The binding is
 * built only when each child is present; otherwise bind throws a NullPointerException carrying the
 * name of the first absent id.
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
import com.welmenix.solnenia.ui.view.lesson.TotalLessonItemPhoto;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemTotalLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is image, not from an id named after this field.
   */
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ImageView imgFreeVideo;

  @NonNull
  public final ImageView imgLessonCategory;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TotalLessonItemPhoto viewPhoto;

  private ItemTotalLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull ImageView imgFreeVideo,
      @NonNull ImageView imgLessonCategory, @NonNull TextView lessonName,
      @NonNull TextView txtPrice, @NonNull TotalLessonItemPhoto viewPhoto) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgFreeVideo = imgFreeVideo;
    this.imgLessonCategory = imgLessonCategory;
    this.lessonName = lessonName;
    this.txtPrice = txtPrice;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the item root. parent, when given, only
    // shapes layout params until the addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_total_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both image and txt_price absent, the
      // message names image, since the block is left at the first failure.
      id = R.id.image;
      RoundedImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_free_video;
      ImageView imgFreeVideo = rootView.findViewById(id);
      if (imgFreeVideo == null) {
        break missingId;
      }

      id = R.id.img_lesson_category;
      ImageView imgLessonCategory = rootView.findViewById(id);
      if (imgLessonCategory == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.view_photo;
      // Assigned as TotalLessonItemPhoto, so a view of another type under view_photo throws
      // ClassCastException here instead of producing the missing-view message.
      TotalLessonItemPhoto viewPhoto = rootView.findViewById(id);
      if (viewPhoto == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout for the cast.
      return new ItemTotalLessonBinding((RelativeLayout) rootView, imgCover, imgFreeVideo,
          imgLessonCategory, lessonName, txtPrice, viewPhoto);
    }
    // E.g. "com.welmenix.solnenia:id/image" when the cover view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
