/*
 * Binds the activity_forget_password3 layout, whose only looked-up view is the login text under
 * R.id.login, next to a RelativeLayout root. inflate builds the tree and calls bind, which throws
 * a NullPointerException with the resource name if that view is absent.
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

public final class ActivityForgetPassword3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtLogin;

  private ActivityForgetPassword3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassword3Binding bind(@NonNull View rootView) {
    int id;
    // Unlike the other bind methods, id is set only inside the failure branch. Java's
    // definite-assignment rule is still met, because the only way to reach getResourceName is
    // through that break.
    missingId: {
      TextView txtLogin = rootView.findViewById(R.id.login);
      if (txtLogin == null) {
        id = R.id.login;
        break missingId;
      }

      // The root must be a RelativeLayout, not the LinearLayout used by the first two steps.
      return new ActivityForgetPassword3Binding((RelativeLayout) rootView, txtLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
