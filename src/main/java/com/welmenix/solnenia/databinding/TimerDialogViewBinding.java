/*
 * Binds the timer_dialog_view layout, exposing its RelativeLayout root and the TextView txt_msg.
 * inflate builds the tree and calls bind, which finds txt_msg or throws a NullPointerException
 * naming its id.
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

public final class TimerDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtMsg;

  private TimerDialogViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no LayoutParams from a parent; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timer_dialog_view, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, else NullPointerException; the add happens before
      // bind checks txt_msg.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; any other root type throws ClassCastException here
      // even though txt_msg was found.
      return new TimerDialogViewBinding((RelativeLayout) rootView, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
