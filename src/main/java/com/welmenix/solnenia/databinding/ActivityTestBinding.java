/*
 * View binding for activity_test. inflate builds the layout and passes its root to bind. bind
 * finds the back and settings buttons, the title and name texts, the current and total counters,
 * the ViewPager and the TestSettingView by id. If any is absent, binding stops with a
 * NullPointerException that names the missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.test.TestSettingView;

/**
 * Binds the views of activity_test (the after-class exercise screen), with a RelativeLayout root.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTestBack;

  @NonNull
  public final TextView btnTestSet;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound to the id txt_name.
   */
  @NonNull
  public final TextView txtTestName;

  /**
   * Bound to txt_cur_num; txtTotalCount below is bound to txt_total_num.
   */
  @NonNull
  public final TextView txtCurrentIndex;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * Bound to the id vp_test_item.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Bound to view_test_setting. The lookup returns it typed as TestSettingView, so the view with
   * that id must be of that class.
   */
  @NonNull
  public final TestSettingView testSettingView;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTestBack,
      @NonNull TextView btnTestSet, @NonNull TextView txtTitle, @NonNull TextView txtTestName,
      @NonNull TextView txtCurrentIndex, @NonNull TextView txtTotalCount,
      @NonNull ViewPager viewPager, @NonNull TestSettingView testSettingView) {
    this.rootView = rootView;
    this.btnTestBack = btnTestBack;
    this.btnTestSet = btnTestSet;
    this.txtTitle = txtTitle;
    this.txtTestName = txtTestName;
    this.txtCurrentIndex = txtCurrentIndex;
    this.txtTotalCount = txtTotalCount;
    this.viewPager = viewPager;
    this.testSettingView = testSettingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields, and the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.btn_test_back;
      TextView btnTestBack = rootView.findViewById(id);
      if (btnTestBack == null) {
        break missingId;
      }

      id = R.id.btn_test_set;
      TextView btnTestSet = rootView.findViewById(id);
      if (btnTestSet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtTestName = rootView.findViewById(id);
      if (txtTestName == null) {
        break missingId;
      }

      id = R.id.txt_cur_num;
      TextView txtCurrentIndex = rootView.findViewById(id);
      if (txtCurrentIndex == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalCount = rootView.findViewById(id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.vp_test_item;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_test_setting;
      TestSettingView testSettingView = rootView.findViewById(id);
      if (testSettingView == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; otherwise this cast throws.
      return new ActivityTestBinding((RelativeLayout) rootView, btnTestBack, btnTestSet, txtTitle,
          txtTestName, txtCurrentIndex, txtTotalCount, viewPager, testSettingView);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
