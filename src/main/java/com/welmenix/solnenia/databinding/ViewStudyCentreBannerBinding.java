/*
 * Exposes the view_study_centre_banner layout: a LinearLayout root holding a ConvenientBanner,
 * cbBanner, and an ImageView, imgDefault. inflate routes to bind, which resolves cb_banner first
 * and img_default second, so a layout lacking both reports only cb_banner. An instance exists only
 * once both views were found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.welmenix.solnenia.R;

public final class ViewStudyCentreBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ConvenientBanner comes from the com.bigkoo.convenientbanner library; the element with id
   * cb_banner must be of that type for the lookup's assignment to succeed.
   */
  @NonNull
  public final ConvenientBanner cbBanner;

  @NonNull
  public final ImageView imgDefault;

  private ViewStudyCentreBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner cbBanner, @NonNull ImageView imgDefault) {
    this.rootView = rootView;
    this.cbBanner = cbBanner;
    this.imgDefault = imgDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCentreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCentreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_study_centre_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCentreBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_banner;
      ConvenientBanner cbBanner = rootView.findViewById(id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      return new ViewStudyCentreBannerBinding((LinearLayout) rootView, cbBanner, imgDefault);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the full
    // resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
