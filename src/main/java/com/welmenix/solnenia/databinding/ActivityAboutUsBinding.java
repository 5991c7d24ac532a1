/*
 * Gives typed access to the about-us layout, a RelativeLayout root with four TextViews and one
 * ImageView. The inflate overloads load the layout and pass the new view to bind. bind can also be
 * called on a view inflated elsewhere. It resolves every child before building the object, so an
 * instance exists only when all five were found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView version;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkUpdate, @NonNull ImageView image01, @NonNull TextView privacyPolicy,
      @NonNull TextView userAgreement, @NonNull TextView version) {
    this.rootView = rootView;
    this.checkUpdate = checkUpdate;
    this.image01 = image01;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // exits with id naming the first absent view and skips the rest; if check_update is found but
    // image01 is not, the error names image01.
    missingId: {
      id = R.id.check_update;
      TextView checkUpdate = rootView.findViewById(R.id.check_update);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.image01;
      ImageView image01 = rootView.findViewById(R.id.image01);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(R.id.privacy_policy);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(R.id.user_agreement);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, checkUpdate, image01,
          privacyPolicy, userAgreement, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
