/*
 * Binds the activity_modify_bind_phone layout to two EditTexts and two TextViews under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the four views
 * once and either returns a binding with every field set or throws naming the first missing id.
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

public final class ActivityModifyBindPhoneBinding implements ViewBinding {
  /**
   * Root view, returned as-is by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final TextView submitButton;

  private ActivityModifyBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneInput, @NonNull TextView sendButton, @NonNull EditText smsCodeInput,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.sendButton = sendButton;
    this.smsCodeInput = smsCodeInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout root rather than parent; attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fields are bound from short ids: phoneInput from phone, sendButton from send,
      // smsCodeInput from smscode, submitButton from submit; the search covers only this root's
      // subtree.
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

      id = R.id.smscode;
      EditText smsCodeInput = rootView.findViewById(id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityModifyBindPhoneBinding((LinearLayout) rootView, phoneInput, sendButton,
          smsCodeInput, submitButton);
    }
    // Converts the numeric id into its full resource name, such as one ending in id/smscode, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
