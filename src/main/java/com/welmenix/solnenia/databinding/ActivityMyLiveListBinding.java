/*
 * Wraps the activity_my_live_list layout, a LinearLayout holding a TabLayout and a ViewPager, in
 * an object with typed fields for both. Each inflate overload ends in bind, which looks up the two
 * children by id and either returns the binding or throws when one is absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLive;

  @NonNull
  public final ViewPager vpLive;

  private ActivityMyLiveListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLive,
      @NonNull ViewPager vpLive) {
    this.rootView = rootView;
    this.tabLive = tabLive;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params, while the false flag leaves
    // attaching to the step below. A true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tab_live;
      TabLayout tabLive = rootView.findViewById(id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.vp_live;
      ViewPager vpLive = rootView.findViewById(id);
      if (vpLive == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the view
      // handed to bind is not a LinearLayout.
      return new ActivityMyLiveListBinding((LinearLayout) rootView, tabLive, vpLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
