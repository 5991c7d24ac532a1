/*
 * Binds the system notice fragment's mWebview field to the webview id under the given root, and
 * nulls it on unbind. Calling unbind a second time throws, since the target is already cleared.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public class SystemNoticeH5Fragment_ViewBinding implements Unbinder {
  private SystemNoticeH5Fragment target;

  @UiThread
  public SystemNoticeH5Fragment_ViewBinding(SystemNoticeH5Fragment target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
