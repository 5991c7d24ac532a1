/*
 * Binds the activity_login layout: a CheckBox, a back ImageView, several TextViews and two
 * EditTexts, all under a LinearLayout root. inflate creates the tree and passes it to bind, and
 * bind resolves the ten views once in a fixed order. bind returns a binding only when every view
 * is found, so callers can use each field without null checks. Several fields carry names that
 * differ from their ids, so the field-to-id pairing lives only in bind.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it unchanged and bind casts to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnAgreeUserRule;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLoginQq;

  @NonNull
  public final TextView btnLoginSina;

  @NonNull
  public final TextView btnLoginWeixin;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView lableThirdpartyLogin;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText passwordInput;

  /**
   * Only bind constructs this, after each of its ten lookups has returned a view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnAgreeUserRule,
      @NonNull ImageView btnBack, @NonNull TextView btnLoginQq, @NonNull TextView btnLoginSina,
      @NonNull TextView btnLoginWeixin, @NonNull TextView forgetPassword,
      @NonNull TextView lableThirdpartyLogin, @NonNull TextView loginButton,
      @NonNull EditText userName, @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.btnAgreeUserRule = btnAgreeUserRule;
    this.btnBack = btnBack;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginSina = btnLoginSina;
    this.btnLoginWeixin = btnLoginWeixin;
    this.forgetPassword = forgetPassword;
    this.lableThirdpartyLogin = lableThirdpartyLogin;
    this.loginButton = loginButton;
    this.userName = userName;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root, not parent; a caller passing
    // attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes id before searching, so breaking out leaves the id of the first view not
    // found.
    missingId: {
      // findViewById returns a generic View type cast on assignment, so an element of another
      // class under this id throws ClassCastException rather than returning null.
      id = R.id.btn_agree_user_rule;
      CheckBox btnAgreeUserRule = rootView.findViewById(id);
      if (btnAgreeUserRule == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      TextView btnLoginQq = rootView.findViewById(id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_sina;
      TextView btnLoginSina = rootView.findViewById(id);
      if (btnLoginSina == null) {
        break missingId;
      }

      id = R.id.btn_login_weixin;
      TextView btnLoginWeixin = rootView.findViewById(id);
      if (btnLoginWeixin == null) {
        break missingId;
      }

      // The field forgetPassword is bound from the id forget; renaming the field does not change
      // which view it receives.
      id = R.id.forget;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.lable_thirdparty_login;
      TextView lableThirdpartyLogin = rootView.findViewById(id);
      if (lableThirdpartyLogin == null) {
        break missingId;
      }

      // The field loginButton comes from the id login and is typed TextView, so a layout element
      // that is not a TextView fails the cast.
      id = R.id.login;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // The field userName comes from the id name and passwordInput from the id password; each
      // must be an EditText.
      id = R.id.name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.password;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the constructor arguments follow the
      // parameter order, not the lookup order.
      return new ActivityLoginBinding((LinearLayout) rootView, btnAgreeUserRule, btnBack, btnLoginQq,
          btnLoginSina, btnLoginWeixin, forgetPassword, lableThirdpartyLogin, loginButton,
          userName, passwordInput);
    }
    // getResourceName turns the numeric id into package:type/entry, for example a name ending in
    // id/password when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
