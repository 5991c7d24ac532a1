/*
 * Binds the organization fragment's web view field to the webview id under the given root, and
 * clears it on unbind. Calling unbind again throws, because the target reference is dropped first.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public class OrganizationH5Fragment_ViewBinding implements Unbinder {
  private OrganizationH5Fragment target;

  @UiThread
  public OrganizationH5Fragment_ViewBinding(OrganizationH5Fragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
