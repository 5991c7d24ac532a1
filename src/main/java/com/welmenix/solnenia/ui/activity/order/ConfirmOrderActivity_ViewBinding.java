/*
 * Binds the views of a ConfirmOrderActivity to its fields and later clears them. The constructor
 * looks up each required view by id in the source view and writes it into the matching activity
 * field. It also attaches click listeners to the sure-order and selected-coupon views, and keeps
 * those two views in private fields so that unbind can detach the listeners. unbind may run only
 * once after construction; a second call throws because target has already been set to null.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor, because unbind nulls
   * the activity's btnSureOrder field first.
   */
  private View sureOrderView;

  private View selectedCouponView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so every id must be found somewhere in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.conLessonInfo = Utils.findRequiredViewAsType(source, R.id.con_lesson_info, "field 'conLessonInfo'", LinearLayout.class);
    target.txtMyIntegral = Utils.findRequiredViewAsType(source, R.id.txt_my_integral, "field 'txtMyIntegral'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.editUserIntegral = Utils.findRequiredViewAsType(source, R.id.edit_user_integral, "field 'editUserIntegral'", EditText.class);
    target.txtOffMoney = Utils.findRequiredViewAsType(source, R.id.txt_off_money, "field 'txtOffMoney'", TextView.class);
    target.txtNeedPrice = Utils.findRequiredViewAsType(source, R.id.txt_need_price, "field 'txtNeedPrice'", TextView.class);
    // The view is looked up untyped first because it both fills a field and receives a listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_sure_order, "field 'btnSureOrder' and method 'onViewClicked'");
    target.btnSureOrder = Utils.castView(view, R.id.btn_sure_order, "field 'btnSureOrder'", TextView.class);
    sureOrderView = view;
    view.setOnClickListener(new ConfirmOrderSureClickListener(this,target));
    target.txtCouponInfo = Utils.findRequiredViewAsType(source, R.id.txt_coupon_info, "field 'txtCouponInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_selected_coupon, "field 'btnSelectedCoupon' and method 'onViewClicked'");
    target.btnSelectedCoupon = Utils.castView(view, R.id.btn_selected_coupon, "field 'btnSelectedCoupon'", LinearLayout.class);
    selectedCouponView = view;
    view.setOnClickListener(new ConfirmOrderCouponClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conLessonInfo = null;
    target.txtMyIntegral = null;
    target.txtTotalPrice = null;
    target.editUserIntegral = null;
    target.txtOffMoney = null;
    target.txtNeedPrice = null;
    target.btnSureOrder = null;
    target.txtCouponInfo = null;
    target.btnSelectedCoupon = null;

    sureOrderView.setOnClickListener(null);
    sureOrderView = null;
    selectedCouponView.setOnClickListener(null);
    selectedCouponView = null;
  }
}
