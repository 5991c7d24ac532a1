/*
 * Binds ForgetPassword3Activity's login text view to its mLogin field and routes its clicks, with
 * rapid repeats dropped, to the activity's no-argument onClick; unbind undoes both and may run
 * only once.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ForgetPassword3Activity_ViewBinding implements Unbinder {
  private ForgetPassword3Activity target;

  /**
   * Held so unbind can detach the click listener without going through the activity's field.
   */
  private View viewLogin;

  @UiThread
  public ForgetPassword3Activity_ViewBinding(ForgetPassword3Activity target) {
    // The decor view of the activity's window serves as the root, so this must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassword3Activity_ViewBinding(final ForgetPassword3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    viewLogin = view;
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
    ForgetPassword3Activity target = this.target;
    // Throws on a second call because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogin = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
