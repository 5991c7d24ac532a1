/*
 * Holds typed references into the coupon usage-history layout: a back button, a convert button, a
 * TabLayout and a ViewPager under a LinearLayout root. inflate builds the tree from
 * activity_coupon_history and delegates to bind. bind looks the four children up in a fixed order
 * and throws with the first id it cannot find. The binding object is created only once every
 * lookup has succeeded.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * <p>券码使用记录 </p>
 */
public final class ActivityCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnConvert;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCouponHistoryBinding(@NonNull LinearLayout root, @NonNull TextView btnBack,
      @NonNull TextView btnConvert, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnConvert = btnConvert;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout parameters. The explicit addView
    // below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      TextView btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      // The field names differ from the ids here: tabLayout comes from tl_coupon_history and
      // viewPager from vp_coupon_history. Renaming either id in the layout means updating these
      // lookups.
      id = R.id.tl_coupon_history;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_coupon_history;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCouponHistoryBinding((LinearLayout) rootView, btnBack, btnConvert,
          tabLayout, viewPager);
    }
    // This line is reached only by a break, with id still holding the first id, in lookup order,
    // that was not found. For example, if both btn_back and btn_convert are absent, only btn_back
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
