/*
 * Binds the coupon screen, a LinearLayout root holding three TextView controls and a RecyclerView,
 * to typed fields. inflate creates the tree from activity_my_coupon and passes its root to bind.
 * bind searches btn_back, btn_convert, btn_his_coupon and rv_coupon in that order and stops at the
 * first one absent. It then throws NullPointerException with that id's resource name.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView convertButton;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView historyButton;

  /**
   * Parameters follow the field names, with couponList before historyButton, which is not the
   * order bind looks them up in.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView convertButton, @NonNull RecyclerView couponList,
      @NonNull TextView historyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.convertButton = convertButton;
    this.couponList = couponList;
    this.historyButton = historyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, so bind receives the layout root rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      TextView convertButton = rootView.findViewById(id);
      if (convertButton == null) {
        break missingId;
      }

      // Checked before rv_coupon, so when both are missing the exception names btn_his_coupon.
      id = R.id.btn_his_coupon;
      TextView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; historyButton and
      // couponList are of unrelated types, so swapping them would not compile.
      return new ActivityMyCouponBinding((LinearLayout) rootView, backButton, convertButton,
          couponList, historyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
