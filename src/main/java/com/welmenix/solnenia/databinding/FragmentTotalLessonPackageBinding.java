/*
 * Binds the fragment_total_lesson_package layout. bind finds a TextView, a TabLayout and a
 * ViewPager under the root and keeps them with the LinearLayout root in final fields. inflate is
 * the usual entry: it builds the tree from the layout and delegates to bind, attaching to a parent
 * only when asked. Any missing ID ends binding with a NullPointerException that names it, so the
 * holder never carries a null view.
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

public final class FragmentTotalLessonPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnMyLessonPackage;

  @NonNull
  public final TabLayout tabTotalLessonPackage;

  @NonNull
  public final ViewPager vpTotalLessonPackage;

  private FragmentTotalLessonPackageBinding(@NonNull LinearLayout root,
      @NonNull TextView btnMyLessonPackage, @NonNull TabLayout tabTotalLessonPackage,
      @NonNull ViewPager vpTotalLessonPackage) {
    this.root = root;
    this.btnMyLessonPackage = btnMyLessonPackage;
    this.tabTotalLessonPackage = tabTotalLessonPackage;
    this.vpTotalLessonPackage = vpTotalLessonPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTotalLessonPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalLessonPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; parent, if given, only lends layout
    // parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_total_lesson_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalLessonPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported after the block.
    int id;
    // Lookups run in field order; if both the tab and the pager are absent, only
    // tab_total_lesson_package is reported, since the break comes before the pager lookup.
    missingId: {
      id = R.id.btn_my_lesson_package;
      TextView btnMyLessonPackage = rootView.findViewById(id);
      if (btnMyLessonPackage == null) {
        break missingId;
      }

      id = R.id.tab_total_lesson_package;
      TabLayout tabTotalLessonPackage = rootView.findViewById(id);
      if (tabTotalLessonPackage == null) {
        break missingId;
      }

      id = R.id.vp_total_lesson_package;
      ViewPager vpTotalLessonPackage = rootView.findViewById(id);
      if (vpTotalLessonPackage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new FragmentTotalLessonPackageBinding((LinearLayout) rootView, btnMyLessonPackage,
          tabTotalLessonPackage, vpTotalLessonPackage);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
