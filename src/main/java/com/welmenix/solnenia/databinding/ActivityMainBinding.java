/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to its bottom bar, five
 * MainBottomBarItemView tabs, a divider View and a NoScrollViewPager. inflate builds the tree and
 * hands its root to bind. bind resolves the eight child views in a fixed order and either returns
 * a binding with all of them set or throws with the first missing id. Unlike the other bindings
 * here, getRoot and the bind cast use RelativeLayout.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.MainBottomBarItemView;
import com.solnenia.commonView.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind fails with ClassCastException on any root of another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MainBottomBarItemView examTab;

  @NonNull
  public final MainBottomBarItemView lessonTab;

  @NonNull
  public final MainBottomBarItemView lessonpkgTab;

  /**
   * Typed as plain View, so any view class under the id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MainBottomBarItemView meTab;

  @NonNull
  public final MainBottomBarItemView studyTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull MainBottomBarItemView examTab, @NonNull MainBottomBarItemView lessonTab,
      @NonNull MainBottomBarItemView lessonpkgTab, @NonNull View line,
      @NonNull MainBottomBarItemView meTab, @NonNull MainBottomBarItemView studyTab,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.examTab = examTab;
    this.lessonTab = lessonTab;
    this.lessonpkgTab = lessonpkgTab;
    this.line = line;
    this.meTab = meTab;
    this.studyTab = studyTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout itself; attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any lookup leaves the labelled block with id set to the view that was not
    // found.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // Tab fields are bound from short ids: examTab from exam, lessonTab from lesson,
      // lessonpkgTab from lessonpkg, meTab from me, studyTab from study.
      id = R.id.exam;
      MainBottomBarItemView examTab = rootView.findViewById(id);
      if (examTab == null) {
        break missingId;
      }

      id = R.id.lesson;
      MainBottomBarItemView lessonTab = rootView.findViewById(id);
      if (lessonTab == null) {
        break missingId;
      }

      id = R.id.lessonpkg;
      MainBottomBarItemView lessonpkgTab = rootView.findViewById(id);
      if (lessonpkgTab == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById searches the whole subtree, so the tabs can sit inside bottomBar and still be
      // found from the root.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.me;
      MainBottomBarItemView meTab = rootView.findViewById(id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.study;
      MainBottomBarItemView studyTab = rootView.findViewById(id);
      if (studyTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must be a RelativeLayout for
      // the cast to pass.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, examTab, lessonTab,
          lessonpkgTab, line, meTab, studyTab, viewPager);
    }
    // Only the first missing id in the lookup order is named; for example a missing viewpager is
    // reported only when every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
