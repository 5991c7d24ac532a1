/*
 * Binds the activity_my_study_road layout: a LinearLayout root holding the btn_back TextView, a
 * RoundedImageView, a TabLayout and a ViewPager. Either inflate overload builds the tree and calls
 * bind. bind finds the four children by id in turn, stops at the first one absent and reports it
 * by resource name, or else wraps all four with the root.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ActivityMyStudyRoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final TabLayout tabStudyRoad;

  @NonNull
  public final ViewPager vpStudyRoad;

  /**
   * Reachable only from bind, so each argument has already been found under rootView.
   */
  private ActivityMyStudyRoadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull RoundedImageView imgHead, @NonNull TabLayout tabStudyRoad,
      @NonNull ViewPager vpStudyRoad) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgHead = imgHead;
    this.tabStudyRoad = tabStudyRoad;
    this.vpStudyRoad = vpStudyRoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into layout params
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_study_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyRoadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      // findViewById returns the view cast to the declared RoundedImageView. A view with this id
      // of another type would throw ClassCastException at this assignment rather than reaching the
      // null check.
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tab_study_road;
      TabLayout tabStudyRoad = rootView.findViewById(id);
      if (tabStudyRoad == null) {
        break missingId;
      }

      id = R.id.vp_study_road;
      ViewPager vpStudyRoad = rootView.findViewById(id);
      if (vpStudyRoad == null) {
        break missingId;
      }

      return new ActivityMyStudyRoadBinding((LinearLayout) rootView, btnBack, imgHead, tabStudyRoad,
          vpStudyRoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
