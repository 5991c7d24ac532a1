/*
 * Holds the views of view_picture_upload_item under a RelativeLayout root: two ImageViews, a
 * RoundedImageView and a nested RelativeLayout. inflate creates the tree, and bind resolves the
 * four ids in declaration order before building the binding. The first id not found ends the
 * lookup and is reported by name in a NullPointerException, so bind never returns a partly filled
 * binding.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ViewPictureUploadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddNewPic;

  @NonNull
  public final ImageView btnDelPic;

  @NonNull
  public final RoundedImageView btnShowPic;

  /**
   * Looked up by id under the root, separately from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout conShowPic;

  private ViewPictureUploadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddNewPic, @NonNull ImageView btnDelPic,
      @NonNull RoundedImageView btnShowPic, @NonNull RelativeLayout conShowPic) {
    this.rootView = rootView;
    this.btnAddNewPic = btnAddNewPic;
    this.btnDelPic = btnDelPic;
    this.btnShowPic = btnShowPic;
    this.conShowPic = conShowPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picture_upload_item, parent, false);
    // Attaching only when asked keeps the single-argument inflate free of any parent; a true flag
    // needs a non-null parent for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureUploadItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_add_new_pic;
      ImageView btnAddNewPic = rootView.findViewById(id);
      if (btnAddNewPic == null) {
        break missingId;
      }

      id = R.id.btn_del_pic;
      ImageView btnDelPic = rootView.findViewById(id);
      if (btnDelPic == null) {
        break missingId;
      }

      id = R.id.btn_show_pic;
      RoundedImageView btnShowPic = rootView.findViewById(id);
      if (btnShowPic == null) {
        break missingId;
      }

      id = R.id.con_show_pic;
      RelativeLayout conShowPic = rootView.findViewById(id);
      if (conShowPic == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast needs the layout's root element to be a
      // RelativeLayout; another root type throws ClassCastException.
      return new ViewPictureUploadItemBinding((RelativeLayout) rootView, btnAddNewPic, btnDelPic,
          btnShowPic, conShowPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
