/*
 * Gives typed access to the views of the popup_pay layout: two RadioButtons, a RadioGroup, a close
 * image, a confirm text and an amount text. inflate creates the layout and hands it to bind, and
 * bind can also be called directly on an already inflated tree. bind looks up the six views in
 * order, and on the first one absent it throws with that view's resource name instead of building
 * the binding.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class PopupPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.alipay; no link to rg is made here, so any grouping comes only from the
   * layout XML.
   */
  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSurePay;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final RadioButton wechatPay;

  private PopupPayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipay,
      @NonNull ImageView btnClose, @NonNull TextView btnSurePay, @NonNull RadioGroup rg,
      @NonNull TextView txtPayMoney, @NonNull RadioButton wechatPay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.btnClose = btnClose;
    this.btnSurePay = btnSurePay;
    this.rg = rg;
    this.txtPayMoney = txtPayMoney;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() somewhere before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pay, parent, false);
    // A true flag with a null parent throws NullPointerException here, and the view is attached
    // before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Example: a layout with every id except btn_sure_pay resolves alipay and btnClose, sets id to
    // R.id.btn_sure_pay, breaks out, and the message names that id; rg and the later views are
    // never looked up.
    missingId: {
      id = R.id.alipay;
      RadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure_pay;
      TextView btnSurePay = rootView.findViewById(id);
      if (btnSurePay == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView txtPayMoney = rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      RadioButton wechatPay = rootView.findViewById(id);
      if (wechatPay == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was given anything other than
      // the layout's LinearLayout root.
      return new PopupPayBinding((LinearLayout) rootView, alipay, btnClose, btnSurePay, rg,
          txtPayMoney, wechatPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
