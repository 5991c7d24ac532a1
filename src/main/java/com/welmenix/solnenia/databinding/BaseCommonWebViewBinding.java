/*
 * Wraps the full-screen web view layout in a typed binding. inflate inflates the layout and then
 * calls bind, and bind either returns a binding that holds the web view or throws an exception
 * that names the missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

/**
 * Typed references for base_common_web_view: one web view filling the screen.
 */
public final class BaseCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseWebView webView;

  private BaseCommonWebViewBinding(@NonNull LinearLayout rootView, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned view is always this layout's
    // root, which bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.base_common_web_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonWebViewBinding bind(@NonNull View rootView) {
    // The field webView is backed by the id webview.
    int id = R.id.webview;
    BaseWebView webView = rootView.findViewById(id);
    // The webview id may exist in the layout but hold no view. In that case bind stops here before
    // a binding is created.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException unless the root is a LinearLayout.
    return new BaseCommonWebViewBinding((LinearLayout) rootView, webView);
  }
}
