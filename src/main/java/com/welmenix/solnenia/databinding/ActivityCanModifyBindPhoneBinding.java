/*
 * Binds the can-modify-bind-phone layout, whose LinearLayout root holds a next TextView, phone and
 * smscode EditTexts and a send TextView. inflate creates the views and hands the root to bind.
 * bind resolves the four children in order and throws on the first missing one instead of
 * returning a partial object.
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

public final class ActivityCanModifyBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText smsCode;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityCanModifyBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull EditText phone, @NonNull TextView send,
      @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.phone = phone;
    this.send = send;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanModifyBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return, leaving id at the ID that failed; R.id.btn_next is tried first,
    // so a layout missing both btn_next and phone reports btn_next.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.smscode;
      EditText smsCode = rootView.findViewById(R.id.smscode);
      if (smsCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityCanModifyBindPhoneBinding((LinearLayout) rootView, btnNext, phone, send,
          smsCode);
    }
    // getResourceName maps the int back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCanModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_can_modify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
