/*
 * Binds MyCouponActivity's back, convert and history-coupon buttons and its coupon RecyclerView.
 * Each of the three buttons receives its own listener class and has its view saved, while the
 * RecyclerView is only assigned. unbind nulls all four activity fields, then detaches the three
 * listeners, and may run once per binding.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    private View btnBackView;
    private View btnConvertView;
    private View btnHisCouponView;

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
        this.target = target;

        View view;
        // The button lookups use findRequiredView and then castView, so the uncast View can be
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
        btnBackView = view;
        view.setOnClickListener(new MyCouponBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_convert, "field 'btnConvert' and method 'onViewClicked'");
        target.btnConvert = Utils.castView(view, R.id.btn_convert, "field 'btnConvert'", TextView.class);
        btnConvertView = view;
        view.setOnClickListener(new MyCouponConvertClickListener(this,target));
        // The list has no listener here, so only the typed lookup is needed and nothing is saved
        // for unbind.
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_his_coupon, "field 'btnHisCoupon' and method 'onViewClicked'");
        target.btnHisCoupon = Utils.castView(view, R.id.btn_his_coupon, "field 'btnHisCoupon'", TextView.class);
        btnHisCouponView = view;
        view.setOnClickListener(new MyCouponHisCouponClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnConvert = null;
        target.rvCoupon = null;
        target.btnHisCoupon = null;

        // Each saved button view loses its listener before the reference is dropped.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnConvertView.setOnClickListener(null);
        btnConvertView = null;
        btnHisCouponView.setOnClickListener(null);
        btnHisCouponView = null;
    }
}
