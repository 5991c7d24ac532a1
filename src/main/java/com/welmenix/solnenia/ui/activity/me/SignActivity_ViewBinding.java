/*
 * Binds SignActivity's month label, calendar view, sign button, sign-day label and back button;
 * the two buttons are ImageViews with their own click listener classes. The button views are saved
 * when their listeners are attached, so unbind can remove those listeners after it nulls the five
 * activity fields. A second unbind throws because target is already null.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.haibin.calendarview.CalendarView;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;

    private View btnSignView;
    private View btnBackView;

    @UiThread
    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        View view;
        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
        // The view at this id must be the imported calendar library's CalendarView, or the lookup
        // fails.
        target.viewCalendar = Utils.findRequiredViewAsType(source, R.id.view_calendar, "field 'viewCalendar'", CalendarView.class);
        // The sign button is cast to ImageView, and its uncast View is kept for detaching the
        // listener later.
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", ImageView.class);
        btnSignView = view;
        view.setOnClickListener(new SignBtnSignClickListener(this,target));
        target.txtSignDay = Utils.findRequiredViewAsType(source, R.id.txt_sign_day, "field 'txtSignDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new SignBackClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMonth = null;
        target.viewCalendar = null;
        target.btnSign = null;
        target.txtSignDay = null;
        target.btnBack = null;

        // Both saved button views are detached and cleared in the same order in which they were
        // bound.
        btnSignView.setOnClickListener(null);
        btnSignView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
