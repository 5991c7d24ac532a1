/*
 * Binds a search-result row's layout to typed fields for its content container, rounded image and
 * three text views. Either inflate overload inflates the row and delegates to bind. bind looks the
 * views up in a fixed order and aborts with the first missing ID's name. If all are found, bind
 * builds an immutable holder whose getRoot returns the LinearLayout root.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView lessonNameText;

  @NonNull
  public final TextView lessonCategoryText;

  @NonNull
  public final TextView teacherNameText;

  /**
   * Reached only from bind, after all five views were confirmed non-null.
   */
  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RoundedImageView image,
      @NonNull TextView lessonNameText, @NonNull TextView lessonCategoryText,
      @NonNull TextView teacherNameText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.image = image;
    this.lessonNameText = lessonNameText;
    this.lessonCategoryText = lessonCategoryText;
    this.teacherNameText = teacherNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root, which bind requires.
    // The separate addView does the attaching, and parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and each records its ID first. A missing image view, for
    // instance, leaves id on R.id.image, so the message names it and the text-view IDs are never
    // checked.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonNameText = (TextView) rootView.findViewById(id);
      if (lessonNameText == null) {
        break missingId;
      }

      id = R.id.txt_lesson_category;
      TextView lessonCategoryText = (TextView) rootView.findViewById(id);
      if (lessonCategoryText == null) {
        break missingId;
      }

      id = R.id.txt_teacher_name;
      TextView teacherNameText = (TextView) rootView.findViewById(id);
      if (teacherNameText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be one.
      return new ItemSearchResultBinding((LinearLayout) rootView, contentView, image,
          lessonNameText, lessonCategoryText, teacherNameText);
    }
    // Only a break reaches this line; it converts the recorded ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
