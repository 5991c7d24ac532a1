/*
 * Binds the bind-email layout, a LinearLayout root with three EditTexts and two TextViews, so
 * callers read and write those views through fields. inflate builds the tree and delegates to
 * bind, which resolves the five children by ID in order and throws on the first missing one. A
 * returned instance therefore has no null field.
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

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailCode;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, after all five lookups succeeded.
   */
  private ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText emailCode,
      @NonNull EditText password, @NonNull EditText phone, @NonNull TextView send,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.emailCode = emailCode;
    this.password = password;
    this.phone = phone;
    this.send = send;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the ID just tried; the field
    // emailCode is found under R.id.emailcode, so that is the name an error reports for it.
    missingId: {
      id = R.id.emailcode;
      EditText emailCode = rootView.findViewById(R.id.emailcode);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(R.id.password);
      if (password == null) {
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

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      return new ActivityBindEmailBinding((LinearLayout) rootView, emailCode, password, phone,
          send, submit);
    }
    // The message carries the full resource name rather than the raw int; for example, it ends in
    // id/password when password is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
