/*
 * Connects ModifyBindPhoneActivity's phone and SMS-code inputs and its send and submit buttons to
 * the layout, attaching one listener object per button. Each button view is also kept in a private
 * field so unbind can remove the listeners after clearing the activity's fields. unbind may be
 * called at most once.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ModifyBindPhoneActivity_ViewBinding implements Unbinder {
    private ModifyBindPhoneActivity target;

    private View sendView;
    private View submitView;

    @UiThread
    public ModifyBindPhoneActivity_ViewBinding(ModifyBindPhoneActivity target) {
        // Uses the window's decor view as the search root; the layout must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyBindPhoneActivity_ViewBinding(final ModifyBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.mSmscode = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'mSmscode'", EditText.class);
        // The send and submit views each get their own listener class, and both are constructed
        // with this binding and the activity.
        view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
        target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new ModifyBindPhoneSendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new ModifyBindPhoneSubmitClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyBindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhone = null;
        target.mSmscode = null;
        target.mSend = null;
        target.mSubmit = null;

        // Listeners are detached so the views no longer refer to listener objects that were built
        // with this binding and the activity.
        sendView.setOnClickListener(null);
        sendView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
