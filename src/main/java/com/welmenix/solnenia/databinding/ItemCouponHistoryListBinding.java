/*
 * Provides typed fields for item_coupon_history_list, a RelativeLayout root holding a nested
 * coupon view and the ImageView img_history_index. bind finds con_coupon_info first, wraps it with
 * ItemMyCouponListBinding.bind, then finds img_history_index. Only when both exist does it
 * construct the binding, and inflate reaches it through the same bind.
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

public final class ItemCouponHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMyCouponListBinding conCouponInfo;

  /**
   * Checked after the nested binding is built, so a missing con_coupon_info is reported before
   * this one.
   */
  @NonNull
  public final ImageView imgHistoryIndex;

  private ItemCouponHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMyCouponListBinding conCouponInfo, @NonNull ImageView imgHistoryIndex) {
    this.rootView = rootView;
    this.conCouponInfo = conCouponInfo;
    this.imgHistoryIndex = imgHistoryIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params, and
    // attaching, if asked, is done by addView next.
    View root = inflater.inflate(R.layout.item_coupon_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponHistoryListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      View conCouponInfo;
      id = R.id.con_coupon_info;
      conCouponInfo = rootView.findViewById(id);
      if (conCouponInfo == null) {
        break missingId;
      }
      // This nested bind runs before img_history_index is looked up, so anything it throws
      // surfaces before that check.
      ItemMyCouponListBinding binding_conCouponInfo = ItemMyCouponListBinding.bind(conCouponInfo);

      id = R.id.img_history_index;
      ImageView imgHistoryIndex = (ImageView) rootView.findViewById(id);
      if (imgHistoryIndex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found.
      return new ItemCouponHistoryListBinding((RelativeLayout) rootView, binding_conCouponInfo,
          imgHistoryIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
