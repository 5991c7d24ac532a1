/*
 * Holds the views of the item_study_trail layout: a LinearLayout root with a rounded class image
 * and two text views. inflate builds the tree from the layout and hands the root to bind. bind
 * fetches the three children by id and fails with a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemStudyTrailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgClass;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtPro;

  private ItemStudyTrailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgClass, @NonNull TextView txtClass, @NonNull TextView txtPro) {
    this.rootView = rootView;
    this.imgClass = imgClass;
    this.txtClass = txtClass;
    this.txtPro = txtPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the item root. parent only informs layout params and is
    // joined by addView when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_study_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTrailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_class;
      RoundedImageView imgClass = rootView.findViewById(id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.txt_class;
      TextView txtClass = rootView.findViewById(id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = rootView.findViewById(id);
      if (txtPro == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs rootView to be a
      // LinearLayout.
      return new ItemStudyTrailBinding((LinearLayout) rootView, imgClass, txtClass, txtPro);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.txt_pro if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
