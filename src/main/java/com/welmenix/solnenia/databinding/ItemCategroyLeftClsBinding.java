/*
 * Binds the item_categroy_left_cls layout: a RelativeLayout root with a nested RelativeLayout
 * gap_selected and the TextView txt_cls_name. inflate creates the tree and calls bind, which casts
 * the root and looks up the two children in that order. If both exist, it returns an instance
 * whose rootView and rootLayout are the same object.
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

public final class ItemCategroyLeftClsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as RelativeLayout by the cast in bind, so a view of another type under that id fails
   * there.
   */
  @NonNull
  public final RelativeLayout gapSelected;

  @NonNull
  public final TextView txtClsName;

  private ItemCategroyLeftClsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout gapSelected,
      @NonNull TextView txtClsName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.gapSelected = gapSelected;
    this.txtClsName = txtClsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategroyLeftClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategroyLeftClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categroy_left_cls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategroyLeftClsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The cast sits inside the labeled block but cannot break to it, so a wrong root type throws
      // ClassCastException directly.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.gap_selected;
      RelativeLayout gapSelected = (RelativeLayout) rootView.findViewById(id);
      if (gapSelected == null) {
        break missingId;
      }

      // Reached only when gap_selected exists, so at most one missing id is reported per call.
      id = R.id.txt_cls_name;
      TextView txtClsName = (TextView) rootView.findViewById(id);
      if (txtClsName == null) {
        break missingId;
      }

      return new ItemCategroyLeftClsBinding(rootLayout, rootLayout, gapSelected,
          txtClsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
