/*
 * Binds the privacy-policy layout, exposing its confirm button and web view as typed fields. Both
 * inflate overloads build the view tree without letting the inflater attach it, then bind checks
 * the two children in order and either builds the binding or throws naming the missing view.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnSure;

  /**
   * The web view is a project-specific subclass; the declared type in the layout must be this
   * class or a subclass of it.
   */
  @NonNull
  public final BaseWebView wvContext;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout root, @NonNull TextView btnSure,
      @NonNull BaseWebView wvContext) {
    this.root = root;
    this.btnSure = btnSure;
    this.wvContext = wvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind then searches and
    // stores.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If btn_sure is missing, the web view is never looked up; the error reports the button's ID.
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

      // Casting assumes a LinearLayout root; a different root element would raise
      // ClassCastException.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, btnSure, wvContext);
    }
    // Example: with wv_context absent, id equals R.id.wv_context here and the exception text ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
