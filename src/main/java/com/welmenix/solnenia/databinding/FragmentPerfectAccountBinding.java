/*
 * Binds the fragment_perfect_account layout, a LinearLayout root, to five fields: two TextViews
 * under btn_ ids and three EditTexts. The inflate overloads inflate the layout without attaching
 * it, attach it on request, and hand the root to bind. bind looks up the five ids in a fixed
 * order, btn_start_study, btn_verification_code, txt_tel, txt_username, then
 * txt_verification_code, and builds the binding only if every lookup returns a view; otherwise it
 * throws, naming the first id that is missing.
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

public final class FragmentPerfectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView startStudyButton;

  @NonNull
  public final TextView verificationCodeButton;

  @NonNull
  public final EditText telEditText;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final EditText verificationCodeEditText;

  /**
   * Private; instances come only through bind, once all five views have been found.
   */
  private FragmentPerfectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startStudyButton, @NonNull TextView verificationCodeButton,
      @NonNull EditText telEditText, @NonNull EditText usernameEditText,
      @NonNull EditText verificationCodeEditText) {
    this.rootView = rootView;
    this.startStudyButton = startStudyButton;
    this.verificationCodeButton = verificationCodeButton;
    this.telEditText = telEditText;
    this.usernameEditText = usernameEditText;
    this.verificationCodeEditText = verificationCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the root is
    // added to the parent once at most.
    View root = inflater.inflate(R.layout.fragment_perfect_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // findViewById returns null when no view in the root's tree has this id, which ends the
      // block with id still set to btn_start_study.
      id = R.id.btn_start_study;
      TextView startStudyButton = rootView.findViewById(id);
      if (startStudyButton == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      TextView verificationCodeButton = rootView.findViewById(id);
      if (verificationCodeButton == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      // The EditText type is checked by the cast at this assignment; a view with id txt_tel of
      // another type throws ClassCastException here.
      EditText telEditText = rootView.findViewById(id);
      if (telEditText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      EditText usernameEditText = rootView.findViewById(id);
      if (usernameEditText == null) {
        break missingId;
      }

      // Last lookup: a missing txt_verification_code is reported only after the four earlier ids
      // have all been found.
      id = R.id.txt_verification_code;
      EditText verificationCodeEditText = rootView.findViewById(id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentPerfectAccountBinding((LinearLayout) rootView, startStudyButton,
          verificationCodeButton, telEditText, usernameEditText, verificationCodeEditText);
    }
    // The failing id is resolved to its full resource name, so the message identifies which of the
    // five views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
