/*
 * Typed holder for the item_categroy_right_cls layout: a RelativeLayout root and its TextView
 * txt_cls_name. Either inflate overload creates the views and passes the root to bind, which
 * checks for the child and builds the binding. Code that already has the inflated root can call
 * bind itself.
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

public final class ItemCategroyRightClsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtClsName;

  private ItemCategroyRightClsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCategroyRightClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategroyRightClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categroy_right_cls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategroyRightClsBinding bind(@NonNull View rootView) {
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // findViewById can also match the root itself if it carries this id, and only a null result
    // counts as missing.
    TextView txtClsName = (TextView) rootView.findViewById(R.id.txt_cls_name);
    if (txtClsName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_cls_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootLayout is passed twice, filling both the private rootView and the public rootLayout.
    return new ItemCategroyRightClsBinding(rootLayout, rootLayout, txtClsName);
  }
}
