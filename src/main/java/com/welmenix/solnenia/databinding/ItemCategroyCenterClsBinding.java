/*
 * Wraps the item_categroy_center_cls layout, whose RelativeLayout root contains the TextView
 * txt_cls_name. inflate builds it and calls bind. bind casts the root, looks up the single child
 * and returns a binding whose rootView and rootLayout point to the same view.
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

public final class ItemCategroyCenterClsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Never null once construction succeeds, since bind throws instead of passing a missing view.
   */
  @NonNull
  public final TextView txtClsName;

  private ItemCategroyCenterClsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView txtClsName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtClsName = txtClsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategroyCenterClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategroyCenterClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so each call inflates a new copy of item_categroy_center_cls.
    View root = inflater.inflate(R.layout.item_categroy_center_cls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategroyCenterClsBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException before any
    // child lookup.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    TextView txtClsName = (TextView) rootView.findViewById(R.id.txt_cls_name);
    if (txtClsName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_cls_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCategroyCenterClsBinding(rootLayout, rootLayout, txtClsName);
  }
}
