/*
 * Binds the activity_my_order_detail layout, a LinearLayout root holding three TextView buttons
 * (btn_cancel, btn_del, btn_pay), two LinearLayout containers and seven more TextViews. Callers
 * inflate it through either inflate overload or pass an already built tree to bind. bind walks the
 * twelve ids one by one, keeping the current id so that the first failure can be reported by name.
 * Only after all twelve are found does it call the private constructor, so every field is final
 * and non-null and code using the binding needs no null checks on them.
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

public final class ActivityMyOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout conLessonInfo;

  @NonNull
  public final LinearLayout conWaitPayBtn;

  @NonNull
  public final TextView txtNeedPrice;

  @NonNull
  public final TextView txtOrderCoupon;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderJifen;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrderTime;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * first.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDel, @NonNull TextView btnPay, @NonNull LinearLayout conLessonInfo,
      @NonNull LinearLayout conWaitPayBtn, @NonNull TextView txtNeedPrice,
      @NonNull TextView txtOrderCoupon, @NonNull TextView txtOrderId,
      @NonNull TextView txtOrderJifen, @NonNull TextView txtOrderPrice,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtOrderTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnPay = btnPay;
    this.conLessonInfo = conLessonInfo;
    this.conWaitPayBtn = conWaitPayBtn;
    this.txtNeedPrice = txtNeedPrice;
    this.txtOrderCoupon = txtOrderCoupon;
    this.txtOrderId = txtOrderId;
    this.txtOrderJifen = txtOrderJifen;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderTime = txtOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Views are looked up in the order below, and with several absent the earliest wins. For
    // example, if btn_pay and txt_order_time are both missing, the message names btn_pay and
    // txt_order_time is never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.con_lesson_info;
      LinearLayout conLessonInfo = rootView.findViewById(id);
      if (conLessonInfo == null) {
        break missingId;
      }

      id = R.id.con_wait_pay_btn;
      LinearLayout conWaitPayBtn = rootView.findViewById(id);
      if (conWaitPayBtn == null) {
        break missingId;
      }

      id = R.id.txt_need_price;
      TextView txtNeedPrice = rootView.findViewById(id);
      if (txtNeedPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_coupon;
      TextView txtOrderCoupon = rootView.findViewById(id);
      if (txtOrderCoupon == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = rootView.findViewById(id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_order_jifen;
      TextView txtOrderJifen = rootView.findViewById(id);
      if (txtOrderJifen == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_status;
      TextView txtOrderStatus = rootView.findViewById(id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_order_time;
      TextView txtOrderTime = rootView.findViewById(id);
      if (txtOrderTime == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; any other root type throws
      // ClassCastException after all twelve lookups have passed.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, btnCancel, btnDel, btnPay,
          conLessonInfo, conWaitPayBtn, txtNeedPrice, txtOrderCoupon, txtOrderId, txtOrderJifen,
          txtOrderPrice, txtOrderStatus, txtOrderTime);
    }
    // Only reached through a break, so id holds the missing view's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
