/*
 * Gives typed access to the user agreement screen's confirm button and web view. The binding comes
 * either from inflate, which inflates the layout and then calls bind, or from bind on an existing
 * view. bind finds both ids in order and throws before building the binding if either one is
 * absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

/**
 * Binds R.layout.activity_user_agreement: the agreement web page and its confirm button.
 */
public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final BaseWebView wvContext;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure,
      @NonNull BaseWebView wvContext) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.wvContext = wvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's root. The parent only supplies
    // layout params, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was not found. If btn_sure is missing, wv_context is
    // never looked up.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.wv_context;
      BaseWebView wvContext = rootView.findViewById(id);
      if (wvContext == null) {
        break missingId;
      }

      // Works only when the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityUserAgreementBinding((LinearLayout) rootView, btnSure, wvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
