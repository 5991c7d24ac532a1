/*
 * Binds the item_available_coupon layout: a RelativeLayout root containing a nested coupon view
 * and the ImageView img_coupon_selected. inflate builds the tree and hands its root to bind. bind
 * looks up each child in order, wraps the nested view with ItemMyCouponListBinding.bind and builds
 * the instance, and a missing child ends in one shared throw.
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

public final class ItemAvailableCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the child found under con_coupon_info, created by ItemMyCouponListBinding.bind on
   * that view.
   */
  @NonNull
  public final ItemMyCouponListBinding conCouponInfo;

  @NonNull
  public final ImageView imgCouponSelected;

  private ItemAvailableCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMyCouponListBinding conCouponInfo, @NonNull ImageView imgCouponSelected) {
    this.rootView = rootView;
    this.conCouponInfo = conCouponInfo;
    this.imgCouponSelected = imgCouponSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params from parent, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCouponBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // The block is left normally only through its return, so the code after it runs only after a
    // break for a missing view.
    missingId: {
      View conCouponInfo;
      id = R.id.con_coupon_info;
      conCouponInfo = rootView.findViewById(id);
      if (conCouponInfo == null) {
        break missingId;
      }
      ItemMyCouponListBinding binding_conCouponInfo = ItemMyCouponListBinding.bind(conCouponInfo);

      id = R.id.img_coupon_selected;
      ImageView imgCouponSelected = (ImageView) rootView.findViewById(id);
      if (imgCouponSelected == null) {
        break missingId;
      }

      return new ItemAvailableCouponBinding((RelativeLayout) rootView, binding_conCouponInfo,
          imgCouponSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
