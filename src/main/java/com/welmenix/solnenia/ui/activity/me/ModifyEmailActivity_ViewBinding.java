/*
 * Binds ModifyEmailActivity's password, phone and email-code fields and its send and submit
 * buttons to views found by id under a root view. Construction assigns the fields, attaches a
 * dedicated listener to each button and saves the button views. unbind reverses this in two
 * phases: it nulls the activity's fields, then detaches and drops the saved button views. It
 * throws if it is invoked again.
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

public class ModifyEmailActivity_ViewBinding implements Unbinder {
    private ModifyEmailActivity target;

    private View sendView;
    private View submitView;

    @UiThread
    public ModifyEmailActivity_ViewBinding(ModifyEmailActivity target) {
        // Delegates with the decor view as root, so every id below must exist somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyEmailActivity_ViewBinding(final ModifyEmailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view is of another type; the
        // quoted text names the field in that failure.
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.mEmailcode = Utils.findRequiredViewAsType(source, R.id.emailcode, "field 'mEmailcode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
        target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new ModifyEmailSendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new ModifyEmailSubmitClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPassword = null;
        target.mPhone = null;
        target.mEmailcode = null;
        target.mSend = null;
        target.mSubmit = null;

        // Each saved view loses its listener before its reference is cleared.
        sendView.setOnClickListener(null);
        sendView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
