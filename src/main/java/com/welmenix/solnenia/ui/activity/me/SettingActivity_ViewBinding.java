/*
 * Binds SettingActivity's notification switch, logout and remove-account text buttons, clear-cache
 * row and cache-size label. Three of these views get click listeners, one class per view, and are
 * kept in fields so unbind can detach them later; the switch and the size label are only assigned.
 * unbind nulls all five activity fields, then detaches the three listeners, and throws if the
 * binding was already cleared.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View logoutView;
    private View btnClearCacheView;
    private View btnRemoveAccountView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // SwitchButton comes from a third-party library; the lookup fails if the view under that
        // id is of another type.
        target.mApplyNotice = Utils.findRequiredViewAsType(source, R.id.apply_notice, "field 'mApplyNotice'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onClick'");
        target.mLogout = Utils.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new SettingLogoutClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_clear_cache, "field 'btnClearCache' and method 'onClick'");
        // The clear-cache button is a RelativeLayout rather than a TextView, so its cast type
        // differs from the other buttons.
        target.btnClearCache = Utils.castView(view, R.id.btn_clear_cache, "field 'btnClearCache'", RelativeLayout.class);
        btnClearCacheView = view;
        view.setOnClickListener(new SettingClearCacheClickListener(this,target));
        target.txtTotalSize = Utils.findRequiredViewAsType(source, R.id.txt_total_size, "field 'txtTotalSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_remove_account, "field 'btnRemoveAccount' and method 'onClick'");
        target.btnRemoveAccount = Utils.castView(view, R.id.btn_remove_account, "field 'btnRemoveAccount'", TextView.class);
        btnRemoveAccountView = view;
        view.setOnClickListener(new SettingRemoveAccountClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mApplyNotice = null;
        target.mLogout = null;
        target.btnClearCache = null;
        target.txtTotalSize = null;
        target.btnRemoveAccount = null;

        // The listeners are removed only after the activity fields are cleared; the saved views
        // still hold the references needed for that.
        logoutView.setOnClickListener(null);
        logoutView = null;
        btnClearCacheView.setOnClickListener(null);
        btnClearCacheView = null;
        btnRemoveAccountView.setOnClickListener(null);
        btnRemoveAccountView = null;
    }
}
