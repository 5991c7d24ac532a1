/*
 * Binds the confirm-order layout: a LinearLayout root holding two LinearLayouts, an EditText and
 * six TextViews, exposed as final fields. inflate loads the layout and hands the root to bind,
 * which looks up all nine children in a fixed order. bind returns an instance only when every
 * child was found. The private constructor is reached only from bind, so no field of a returned
 * object is null.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not TextView, despite the btn prefix; bind reads
   * R.id.btn_selected_coupon as a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnSelectedCoupon;

  @NonNull
  public final TextView btnSureOrder;

  @NonNull
  public final LinearLayout conLessonInfo;

  /**
   * The one editable view in this binding; bind finds it under R.id.edit_user_integral.
   */
  @NonNull
  public final EditText editUserIntegral;

  @NonNull
  public final TextView txtCouponInfo;

  @NonNull
  public final TextView txtMyIntegral;

  @NonNull
  public final TextView txtNeedPrice;

  @NonNull
  public final TextView txtOffMoney;

  @NonNull
  public final TextView txtTotalPrice;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectedCoupon, @NonNull TextView btnSureOrder,
      @NonNull LinearLayout conLessonInfo, @NonNull EditText editUserIntegral,
      @NonNull TextView txtCouponInfo, @NonNull TextView txtMyIntegral,
      @NonNull TextView txtNeedPrice, @NonNull TextView txtOffMoney,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnSelectedCoupon = btnSelectedCoupon;
    this.btnSureOrder = btnSureOrder;
    this.conLessonInfo = conLessonInfo;
    this.editUserIntegral = editUserIntegral;
    this.txtCouponInfo = txtCouponInfo;
    this.txtMyIntegral = txtMyIntegral;
    this.txtNeedPrice = txtNeedPrice;
    this.txtOffMoney = txtOffMoney;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is still used for layout params, and
    // addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a null result breaks to the throw with that ID;
    // the order runs from btn_selected_coupon to txt_total_price, and the first gap wins. If all
    // but txt_need_price are present, the first six succeed, the error names txt_need_price, and
    // the last two are never searched.
    missingId: {
      id = R.id.btn_selected_coupon;
      LinearLayout btnSelectedCoupon = rootView.findViewById(R.id.btn_selected_coupon);
      if (btnSelectedCoupon == null) {
        break missingId;
      }

      id = R.id.btn_sure_order;
      TextView btnSureOrder = rootView.findViewById(R.id.btn_sure_order);
      if (btnSureOrder == null) {
        break missingId;
      }

      id = R.id.con_lesson_info;
      LinearLayout conLessonInfo = rootView.findViewById(R.id.con_lesson_info);
      if (conLessonInfo == null) {
        break missingId;
      }

      id = R.id.edit_user_integral;
      EditText editUserIntegral = rootView.findViewById(R.id.edit_user_integral);
      if (editUserIntegral == null) {
        break missingId;
      }

      id = R.id.txt_coupon_info;
      TextView txtCouponInfo = rootView.findViewById(R.id.txt_coupon_info);
      if (txtCouponInfo == null) {
        break missingId;
      }

      id = R.id.txt_my_integral;
      TextView txtMyIntegral = rootView.findViewById(R.id.txt_my_integral);
      if (txtMyIntegral == null) {
        break missingId;
      }

      id = R.id.txt_need_price;
      TextView txtNeedPrice = rootView.findViewById(R.id.txt_need_price);
      if (txtNeedPrice == null) {
        break missingId;
      }

      id = R.id.txt_off_money;
      TextView txtOffMoney = rootView.findViewById(R.id.txt_off_money);
      if (txtOffMoney == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = rootView.findViewById(R.id.txt_total_price);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout; by this point all nine
      // children are known non-null.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btnSelectedCoupon,
          btnSureOrder, conLessonInfo, editUserIntegral, txtCouponInfo, txtMyIntegral, txtNeedPrice,
          txtOffMoney, txtTotalPrice);
    }
    // getResourceName turns the stored int into its full resource name so the message shows which
    // ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
