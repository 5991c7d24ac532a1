/*
 * Binds the order-detail views of a MyOrderDetailActivity by id and wires click listeners to its
 * cancel, pay and delete buttons. The constructor fills the activity's fields from the source view
 * and stores each clickable view in a private field as well as in the activity field. unbind nulls
 * the activity fields, then uses those private copies to detach the three listeners. The binding
 * is single-use: after unbind, target is null and any further unbind throws.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * cancelView, payView and delView mirror btnCancel, btnPay and btnDel, so listener removal still
   * works after unbind has cleared the activity's fields.
   */
  private View cancelView;

  private View payView;

  private View delView;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
    // Each listener is built from both this binding and the activity; the same pattern repeats
    // below for the pay and delete buttons.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new MyOrderDetailCancelClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new MyOrderDetailPayClickListener(this,target));
    target.conWaitPayBtn = Utils.findRequiredViewAsType(source, R.id.con_wait_pay_btn, "field 'conWaitPayBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new MyOrderDetailDelClickListener(this,target));
    target.conLessonInfo = Utils.findRequiredViewAsType(source, R.id.con_lesson_info, "field 'conLessonInfo'", LinearLayout.class);
    target.txtNeedPrice = Utils.findRequiredViewAsType(source, R.id.txt_need_price, "field 'txtNeedPrice'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txtOrderPrice'", TextView.class);
    target.txtOrderJifen = Utils.findRequiredViewAsType(source, R.id.txt_order_jifen, "field 'txtOrderJifen'", TextView.class);
    target.txtOrderCoupon = Utils.findRequiredViewAsType(source, R.id.txt_order_coupon, "field 'txtOrderCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled cancelView and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderId = null;
    target.txtOrderStatus = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.conWaitPayBtn = null;
    target.btnDel = null;
    target.conLessonInfo = null;
    target.txtNeedPrice = null;
    target.txtOrderTime = null;
    target.txtOrderPrice = null;
    target.txtOrderJifen = null;
    target.txtOrderCoupon = null;

    // Each private view field is nulled right after its listener is removed, so this block can
    // complete only once per binding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
