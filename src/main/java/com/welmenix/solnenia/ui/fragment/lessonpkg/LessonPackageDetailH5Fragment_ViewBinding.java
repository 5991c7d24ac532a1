/*
 * Binds the lesson package detail fragment's web view field to the webview id under the given
 * root, and nulls it in unbind. Calling unbind a second time throws IllegalStateException because
 * the target has already been dropped.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public class LessonPackageDetailH5Fragment_ViewBinding implements Unbinder {
  private LessonPackageDetailH5Fragment target;

  @UiThread
  public LessonPackageDetailH5Fragment_ViewBinding(LessonPackageDetailH5Fragment target,
      View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPackageDetailH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
