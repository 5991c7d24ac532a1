/*
 * Binds the buy-now, not-buy and close views of a purchase tip dialog to the dialog's fields, and
 * gives each view a click listener that holds both this binding and the dialog. The constructor
 * must run on the UI thread after the dialog's content is set, because every view is looked up by
 * id under the source view. unbind reverses all of this and may run only once.
 */
package com.welmenix.solnenia.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BuyFreeVideoTipDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the binding has already been released.
   */
  private BuyFreeVideoTipDialog target;

  /**
   * Each view is kept only so that unbind can detach its listener later.
   */
  private View buyNowView;

  private View notBuyView;

  private View closeView;

  @UiThread
  public BuyFreeVideoTipDialog_ViewBinding(BuyFreeVideoTipDialog target) {
    // Searches from the window's decor view, so the dialog's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyFreeVideoTipDialog_ViewBinding(final BuyFreeVideoTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field when the id is missing,
    // so a mismatched layout fails here instead of later.
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new BuyNowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_not_buy, "field 'btnNotBuy' and method 'onViewClicked'");
    target.btnNotBuy = Utils.castView(view, R.id.btn_not_buy, "field 'btnNotBuy'", TextView.class);
    notBuyView = view;
    view.setOnClickListener(new NotBuyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new BaseLessonListRefreshClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    BuyFreeVideoTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBuyNow = null;
    target.btnNotBuy = null;
    target.btnClose = null;

    buyNowView.setOnClickListener(null);
    buyNowView = null;
    notBuyView.setOnClickListener(null);
    notBuyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
