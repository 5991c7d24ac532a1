/*
 * Binds the activity_modify_email layout to three EditTexts and two TextViews under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up the five views in a fixed
 * order and either returns a binding with all of them set or throws with the first missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityModifyEmailBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailCodeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView submitButton;

  private ActivityModifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailCodeInput, @NonNull EditText passwordInput,
      @NonNull EditText phoneInput, @NonNull TextView sendButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.emailCodeInput = emailCodeInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.sendButton = sendButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_modify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so leaving the block by break carries the id of the view not
    // found.
    missingId: {
      // The field emailCodeInput is bound from the id emailcode; the ids password, phone, send and
      // submit also appear in other layouts, and each lookup is limited to this root's subtree.
      id = R.id.emailcode;
      EditText emailCodeInput = rootView.findViewById(id);
      if (emailCodeInput == null) {
        break missingId;
      }

      // findViewById results are cast on assignment, so a non-EditText element under this id
      // throws ClassCastException rather than returning null.
      id = R.id.password;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all five views were found; the arguments follow the constructor's
      // parameter order.
      return new ActivityModifyEmailBinding((LinearLayout) rootView, emailCodeInput, passwordInput,
          phoneInput, sendButton, submitButton);
    }
    // Names only the first missing id, for example one ending in id/send when both send and submit
    // are absent, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
