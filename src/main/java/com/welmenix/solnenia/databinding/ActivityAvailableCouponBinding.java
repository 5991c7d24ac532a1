/*
 * Binds the available-coupon layout, a LinearLayout root with four TextViews and a RecyclerView,
 * into final fields a caller can use without its own findViewById calls. inflate forwards the new
 * root to bind, which searches for the five children in a fixed order and throws instead of
 * returning a partly filled object.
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

public final class ActivityAvailableCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnConvert;

  @NonNull
  public final TextView btnHisCoupon;

  @NonNull
  public final TextView btnSelected;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private ActivityAvailableCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnConvert, @NonNull TextView btnHisCoupon,
      @NonNull TextView btnSelected, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConvert = btnConvert;
    this.btnHisCoupon = btnHisCoupon;
    this.btnSelected = btnSelected;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a null lookup into a jump past the return, and id then holds the ID
    // that failed; for example, it holds R.id.btn_his_coupon when btn_back and btn_convert were
    // found but btn_his_coupon was not.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      TextView btnConvert = rootView.findViewById(R.id.btn_convert);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btn_his_coupon;
      TextView btnHisCoupon = rootView.findViewById(R.id.btn_his_coupon);
      if (btnHisCoupon == null) {
        break missingId;
      }

      id = R.id.btn_selected;
      TextView btnSelected = rootView.findViewById(R.id.btn_selected);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(R.id.rv_coupon);
      if (rvCoupon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAvailableCouponBinding((LinearLayout) rootView, btnBack, btnConvert,
          btnHisCoupon, btnSelected, rvCoupon);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
