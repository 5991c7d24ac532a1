/*
 * Binds PrivacyPolicyActivity's confirm text view and its BaseWebView to the activity's fields,
 * routing confirm clicks through a debounced listener to onViewClicked(View). unbind clears both
 * fields, detaches the listener and throws if run again.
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

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  /**
   * Holds the confirm view so unbind can detach its listener after the activity's field is
   * cleared.
   */
  private View viewSure;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Clicks go to onViewClicked(View) with the clicked view, although btnSure is the only clickable
    // view here.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws IllegalStateException if wv_context is absent or is not a BaseWebView.
    target.wvContext = Utils.findRequiredViewAsType(source, R.id.wv_context, "field 'wvContext'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.wvContext = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
