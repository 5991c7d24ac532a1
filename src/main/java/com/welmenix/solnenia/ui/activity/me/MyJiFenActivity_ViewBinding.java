/*
 * Binds the web view field of the points activity to the view with id webview, and clears it on
 * unbind. Either constructor has to run before the field is used, and unbind can run only once per
 * binding.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public class MyJiFenActivity_ViewBinding implements Unbinder {
  private MyJiFenActivity target;

  @UiThread
  public MyJiFenActivity_ViewBinding(MyJiFenActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJiFenActivity_ViewBinding(MyJiFenActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiFenActivity target = this.target;
    // A second unbind throws; the target is dropped before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
