/*
 * Binds UserAgreementActivity's confirm text view and web view to its fields and sends confirm
 * clicks, with rapid repeats dropped, to onViewClicked(View). It looks up the same btn_sure and
 * wv_context ids as the privacy policy binding. unbind clears both fields and the listener and may
 * run only once.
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
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  /**
   * Kept so unbind can remove the listener from the confirm view.
   */
  private View viewSure;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Looks views up under the window's decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn_sure is missing or not a TextView; its click passes the clicked view to
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The web view is stored without a listener, so unbind only has to null its field.
    target.wvContext = Utils.findRequiredViewAsType(source, R.id.wv_context, "field 'wvContext'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.btnSure = null;
    target.wvContext = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
