/*
 * Binds the activity_help_center layout, which holds a text used as a button and the project's
 * BaseWebView under a RelativeLayout root. inflate creates the tree and delegates to bind. bind
 * checks both ids in order and returns a holder when both are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOnlineAsk;

  @NonNull
  public final BaseWebView webContent;

  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOnlineAsk, @NonNull BaseWebView webContent) {
    this.rootView = rootView;
    this.btnOnlineAsk = btnOnlineAsk;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is added to by hand below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_online_ask;
      TextView btnOnlineAsk = rootView.findViewById(id);
      if (btnOnlineAsk == null) {
        break missingId;
      }

      // The web view is kept in webContent but looked up under wv_context. If that id holds a view
      // that is not a BaseWebView, the assignment throws ClassCastException.
      id = R.id.wv_context;
      BaseWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // Both views were found at this point. The cast still requires the layout root to be a
      // RelativeLayout.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, btnOnlineAsk, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
