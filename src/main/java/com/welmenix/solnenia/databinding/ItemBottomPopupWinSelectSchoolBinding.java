/*
 * Exposes the views of item_bottom_popup_win_select_school as final fields: the LinearLayout root,
 * the ImageView img_check and the TextView txt_name. Each inflate overload produces the tree and
 * delegates to bind. bind finds both children, stops at the first one that is absent, and
 * otherwise builds the binding.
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

public final class ItemBottomPopupWinSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, which searches the root and all of its descendants.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtName;

  private ItemBottomPopupWinSelectSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomPopupWinSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPopupWinSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_popup_win_select_school, parent, false);
    // Attaching happens only on request, and with attachToParent true the root becomes the
    // parent's last child through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPopupWinSelectSchoolBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Labeled block: break jumps past the return to the shared throw, so one error path serves
    // every lookup.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemBottomPopupWinSelectSchoolBinding((LinearLayout) rootView, imgCheck, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
