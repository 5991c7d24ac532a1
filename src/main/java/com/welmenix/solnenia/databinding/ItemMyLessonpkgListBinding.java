/*
 * Binds the item_my_lessonpkg_list layout, with a RelativeLayout root, to one RoundedImageView and
 * three text views. inflate builds the layout and calls bind. bind looks up riv_photo first and
 * then the three text ids, returning a complete binding or throwing with the first missing id. The
 * binding only holds references, so repeated calls to bind on the same root yield equivalent
 * objects.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemMyLessonpkgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the RoundedImageView from the commonView package; the lookup in bind assigns to this
   * type, so the view with that id must be one.
   */
  @NonNull
  public final RoundedImageView rivPhoto;

  @NonNull
  public final TextView txtLessonpkgCount;

  @NonNull
  public final TextView txtLessonpkgDate;

  @NonNull
  public final TextView txtLessonpkgName;

  private ItemMyLessonpkgListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivPhoto, @NonNull TextView txtLessonpkgCount,
      @NonNull TextView txtLessonpkgDate, @NonNull TextView txtLessonpkgName) {
    this.rootView = rootView;
    this.rivPhoto = rivPhoto;
    this.txtLessonpkgCount = txtLessonpkgCount;
    this.txtLessonpkgDate = txtLessonpkgDate;
    this.txtLessonpkgName = txtLessonpkgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLessonpkgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLessonpkgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent; attaching
    // happens separately when requested.
    View root = inflater.inflate(R.layout.item_my_lessonpkg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLessonpkgListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves this block with id set to the failed lookup. For example, a missing
    // txt_lessonpkg_date is reported even though the photo and count views were found.
    missingId: {
      id = R.id.riv_photo;
      RoundedImageView rivPhoto = rootView.findViewById(id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_count;
      TextView txtLessonpkgCount = rootView.findViewById(id);
      if (txtLessonpkgCount == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_date;
      TextView txtLessonpkgDate = rootView.findViewById(id);
      if (txtLessonpkgDate == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_name;
      TextView txtLessonpkgName = rootView.findViewById(id);
      if (txtLessonpkgName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemMyLessonpkgListBinding((RelativeLayout) rootView, rivPhoto, txtLessonpkgCount,
          txtLessonpkgDate, txtLessonpkgName);
    }
    // getResourceName supplies a readable name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
