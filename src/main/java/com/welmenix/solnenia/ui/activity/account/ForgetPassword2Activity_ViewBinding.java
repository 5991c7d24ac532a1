/*
 * Binds ForgetPassword2Activity's two password inputs, the wrong-message text and the next button
 * to the activity's fields, and forwards next clicks to the activity's no-argument onClick. unbind
 * clears the four fields and detaches the listener. It also marks the binding as used up, so a
 * second unbind throws.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ForgetPassword2Activity_ViewBinding implements Unbinder {
  private ForgetPassword2Activity target;

  private View viewNext;

  @UiThread
  public ForgetPassword2Activity_ViewBinding(ForgetPassword2Activity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassword2Activity_ViewBinding(final ForgetPassword2Activity target, View source) {
    this.target = target;

    View view;
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'mPassword1'", EditText.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'mPassword2'", EditText.class);
    target.mWrong = Utils.findRequiredViewAsType(source, R.id.wrong, "field 'mWrong'", TextView.class);
    // findRequiredView throws IllegalStateException naming mNext and onClick if the id is absent;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassword2Activity target = this.target;
    // A null target means unbind already ran; copying it to a local first lets the fields be
    // cleared after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassword1 = null;
    target.mPassword2 = null;
    target.mWrong = null;
    target.mNext = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
