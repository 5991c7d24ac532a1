/*
 * Binds AvailableCouponActivity's layout into its fields and sends clicks from four text buttons
 * to its one onViewClicked method, then reverses all of it in unbind. The constructor looks up
 * each id under a root view and stores the result on the activity. For each clickable view it also
 * keeps a private reference, so that unbind can remove that view's listener later. Binding must
 * run on the UI thread after the layout exists, and unbind may be called only once.
 */
package com.welmenix.solnenia.ui.activity.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class AvailableCouponActivity_ViewBinding implements Unbinder {
  private AvailableCouponActivity target;

  /**
   * These four fields exist only so unbind can reach the clicked views again and detach their
   * listeners. The activity's own fields are nulled separately.
   */
  private View btnBackView;
  private View btnConvertView;
  private View btnHisCouponView;
  private View btnSelectedView;

  @UiThread
  public AvailableCouponActivity_ViewBinding(AvailableCouponActivity target) {
    // The window's decor view is the search root, so this constructor needs the content view to be
    // set already. Otherwise each required lookup throws an exception that names the missing
    // field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvailableCouponActivity_ViewBinding(final AvailableCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The listener captures the constructor's final target parameter, not the field. It therefore
    // keeps forwarding clicks, and keeps the activity reachable, until unbind detaches it. All
    // four buttons share onViewClicked, so the activity has to tell them apart by the clicked
    // view.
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
    // The RecyclerView is bound as a field only. It gets no listener, so no private reference to
    // it is kept.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_his_coupon, "field 'btnHisCoupon' and method 'onViewClicked'");
    target.btnHisCoupon = Utils.castView(view, R.id.btn_his_coupon, "field 'btnHisCoupon'", TextView.class);
    btnHisCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selected, "field 'btnSelected' and method 'onViewClicked'");
    target.btnSelected = Utils.castView(view, R.id.btn_selected, "field 'btnSelected'", TextView.class);
    btnSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind fails at the null check above, before
    // it touches any view.
    this.target = null;

    target.btnBack = null;
    target.btnConvert = null;
    target.rvCoupon = null;
    target.btnHisCoupon = null;
    target.btnSelected = null;

    // Removing each listener drops the anonymous object that holds the activity, so the view tree
    // no longer references it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnConvertView.setOnClickListener(null);
    btnConvertView = null;
    btnHisCouponView.setOnClickListener(null);
    btnHisCouponView = null;
    btnSelectedView.setOnClickListener(null);
    btnSelectedView = null;
  }
}
