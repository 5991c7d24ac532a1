/*
 * Binds the bind-phone layout: a LinearLayout root with phone and smscode EditTexts and send and
 * submit TextViews. Either inflate overload loads the layout and returns bind's result. bind
 * checks the four IDs in order and builds the object only when all were found.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView submit;

  /**
   * Private, so instances come only from bind with every view non-null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText phone,
      @NonNull TextView send, @NonNull EditText smsCode, @NonNull TextView submit) {
    this.rootView = rootView;
    this.phone = phone;
    this.send = send;
    this.smsCode = smsCode;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run phone, send, smscode, submit; the first null one breaks out with id holding its
    // ID, so if send is absent, smscode and submit are never searched and the error names send.
    missingId: {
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

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, phone, send, smsCode, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the inflater use parent only for layout params; addView below
    // does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
