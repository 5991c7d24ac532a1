/*
 * Attaches CouponHistoryActivity's back and convert buttons, its TabLayout and its ViewPager to
 * the activity's fields. Debounced clicks on both buttons go to the single onViewClicked handler.
 * Only the two clickable views are also stored here, because unbind needs them to remove their
 * listeners after it has nulled the activity's fields. Binding requires the layout to exist, and
 * unbind works only once.
 */
package com.welmenix.solnenia.ui.activity.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public class CouponHistoryActivity_ViewBinding implements Unbinder {
  private CouponHistoryActivity target;

  private View btnBackView;
  private View btnConvertView;

  @UiThread
  public CouponHistoryActivity_ViewBinding(CouponHistoryActivity target) {
    // With the decor view as root, this must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponHistoryActivity_ViewBinding(final CouponHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. castView then checks the widget type, so a
    // mismatched layout fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The anonymous listener holds the final target parameter and stays attached until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_convert, "field 'btnConvert' and method 'onViewClicked'");
    target.btnConvert = Utils.castView(view, R.id.btn_convert, "field 'btnConvert'", TextView.class);
    btnConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab strip and pager are bound without listeners, so unbind only nulls their fields.
    target.tlCouponHistory = Utils.findRequiredViewAsType(source, R.id.tl_coupon_history, "field 'tlCouponHistory'", TabLayout.class);
    target.vpCouponHistory = Utils.findRequiredViewAsType(source, R.id.vp_coupon_history, "field 'vpCouponHistory'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes any later unbind call throw.
    this.target = null;

    target.btnBack = null;
    target.btnConvert = null;
    target.tlCouponHistory = null;
    target.vpCouponHistory = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnConvertView.setOnClickListener(null);
    btnConvertView = null;
  }
}
