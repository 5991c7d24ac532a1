/*
 * Wires BindAccountActivity to its layout: the constructor finds the cancel text, the tab strip
 * and the view pager by id, stores them in the activity's fields and routes cancel clicks to the
 * activity's no-argument onClick. unbind reverses this. The activity's content view must be set
 * before the binding is built, and unbind may run only once.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  /**
   * Kept only so unbind can detach the click listener from the cancel view.
   */
  private View viewCancel;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // The window's decor view is the lookup root, so the layout must already be attached or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTabBindAccount = Utils.findRequiredViewAsType(source, R.id.tab_bind_account, "field 'mTabBindAccount'", TabLayout.class);
    target.mVPBindAccount = Utils.findRequiredViewAsType(source, R.id.viewpager_bind_account, "field 'mVPBindAccount'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountActivity target = this.target;
    // A second unbind throws here because this.target is nulled right below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mTabBindAccount = null;
    target.mVPBindAccount = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
