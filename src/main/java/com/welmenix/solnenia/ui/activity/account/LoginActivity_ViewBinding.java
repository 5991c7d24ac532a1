/*
 * Connects LoginActivity to its layout by finding the name and password inputs, the login and
 * forgot-password texts, three third-party login buttons, a back image and an agreement checkbox
 * by id and storing them in the activity's fields. Six of these views (login, forget, the QQ,
 * Weixin and Sina buttons, and back) get debounced listeners that all call onClick(View). The
 * clicked view is therefore the handler's only way to tell them apart. The checkbox and the two
 * inputs get no listener. unbind nulls all nine fields, removes the six listeners and can run only
 * once.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each view* field mirrors one clickable view so unbind can clear its listener; all of them are
   * null after unbind.
   */
  private View viewLogin;

  private View viewForget;

  private View viewLoginQQ;

  private View viewLoginWeixin;

  private View viewLoginSina;

  private View viewBack;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Passing the window's decor view means lookups fail with IllegalStateException unless the
    // content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain inputs are only cast and stored; a missing id or a view that is not an EditText
    // throws.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'mForget' and method 'onClick'");
    target.mForget = Utils.castView(view, R.id.forget, "field 'mForget'", TextView.class);
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The third-party login buttons are bound the same way as login: a required lookup, a cast to
    // TextView and the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "field 'btnLoginQQ' and method 'onClick'");
    target.btnLoginQQ = Utils.castView(view, R.id.btn_login_qq, "field 'btnLoginQQ'", TextView.class);
    viewLoginQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_weixin, "field 'btnLoginWeixin' and method 'onClick'");
    target.btnLoginWeixin = Utils.castView(view, R.id.btn_login_weixin, "field 'btnLoginWeixin'", TextView.class);
    viewLoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_sina, "field 'btnLoginSina' and method 'onClick'");
    target.btnLoginSina = Utils.castView(view, R.id.btn_login_sina, "field 'btnLoginSina'", TextView.class);
    viewLoginSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // Back is cast to ImageView, unlike the other clickable views; a layout using a different type
    // for btn_back throws here.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox is stored for the activity to read; no listener is attached, so unbind has
    // nothing to detach for it.
    target.btnAgreeUserRule = Utils.findRequiredViewAsType(source, R.id.btn_agree_user_rule, "field 'btnAgreeUserRule'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // this.target is set to null right after this check, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPassword = null;
    target.mLogin = null;
    target.mForget = null;
    target.btnLoginQQ = null;
    target.btnLoginWeixin = null;
    target.btnLoginSina = null;
    target.btnBack = null;
    target.btnAgreeUserRule = null;

    // Each listener is removed from the view held in this class rather than from the activity's
    // field, which was nulled just above.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewLoginQQ.setOnClickListener(null);
    viewLoginQQ = null;
    viewLoginWeixin.setOnClickListener(null);
    viewLoginWeixin = null;
    viewLoginSina.setOnClickListener(null);
    viewLoginSina = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
