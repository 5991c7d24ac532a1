/*
 * Exposes the activity_my_order layout through a binding whose fields are its TabLayout and
 * ViewPager, with a LinearLayout root. Inflation and binding are split: inflate builds the views
 * and optionally attaches them, and bind alone does the id lookups. A view inflated elsewhere can
 * therefore be passed straight to bind.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMyOrder;

  @NonNull
  public final ViewPager vpMyOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMyOrder, @NonNull ViewPager vpMyOrder) {
    this.rootView = rootView;
    this.tabMyOrder = tabMyOrder;
    this.vpMyOrder = vpMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // Attaching happens here rather than inside inflate so that bind always receives the layout's
    // own root, not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // tab_my_order is checked before vp_my_order, so if both are absent the exception names
    // tab_my_order.
    missingId: {
      id = R.id.tab_my_order;
      TabLayout tabMyOrder = rootView.findViewById(id);
      if (tabMyOrder == null) {
        break missingId;
      }

      id = R.id.vp_my_order;
      ViewPager vpMyOrder = rootView.findViewById(id);
      if (vpMyOrder == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, tabMyOrder, vpMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
