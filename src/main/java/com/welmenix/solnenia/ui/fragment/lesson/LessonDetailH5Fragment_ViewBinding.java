/*
 * Binds the lesson detail fragment's web view field to the view with id webview under the given
 * root, and clears it in unbind. Calling unbind a second time throws instead of clearing again.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public class LessonDetailH5Fragment_ViewBinding implements Unbinder {
  private LessonDetailH5Fragment target;

  @UiThread
  public LessonDetailH5Fragment_ViewBinding(LessonDetailH5Fragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
