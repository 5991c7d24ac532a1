/*
 * Binds the activity_lesson_ques_errors layout, whose RelativeLayout root holds ten required
 * views. These are two text buttons, two RelativeLayout containers, four text fields, a custom
 * TestSettingView and a ViewPager. The inflate overloads build the tree and pass its root to bind.
 * bind resolves the views in a fixed order and stops at the first missing one, so construction
 * happens only when all ten exist. getRoot returns that same root.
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

public final class ActivityLessonQuesErrorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTestBack;

  @NonNull
  public final TextView btnTestSet;

  @NonNull
  public final RelativeLayout conTitleName;

  @NonNull
  public final RelativeLayout conToolbar;

  @NonNull
  public final TextView txtCurNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalNum;

  @NonNull
  public final TestSettingView viewTestSetting;

  @NonNull
  public final ViewPager vpTestItem;

  private ActivityLessonQuesErrorsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTestBack, @NonNull TextView btnTestSet,
      @NonNull RelativeLayout conTitleName, @NonNull RelativeLayout conToolbar,
      @NonNull TextView txtCurNum, @NonNull TextView txtName, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalNum, @NonNull TestSettingView viewTestSetting,
      @NonNull ViewPager vpTestItem) {
    this.rootView = rootView;
    this.btnTestBack = btnTestBack;
    this.btnTestSet = btnTestSet;
    this.conTitleName = conTitleName;
    this.conToolbar = conToolbar;
    this.txtCurNum = txtCurNum;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtTotalNum = txtTotalNum;
    this.viewTestSetting = viewTestSetting;
    this.vpTestItem = vpTestItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonQuesErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonQuesErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attachment separate, so the root can always be
    // handed to bind below.
    View root = inflater.inflate(R.layout.activity_lesson_ques_errors, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonQuesErrorsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so breaking out names the first gap; e.g. if
    // con_toolbar is missing, the message names con_toolbar and the six later views are never
    // searched.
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

      id = R.id.con_title_name;
      RelativeLayout conTitleName = rootView.findViewById(id);
      if (conTitleName == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      RelativeLayout conToolbar = rootView.findViewById(id);
      if (conToolbar == null) {
        break missingId;
      }

      id = R.id.txt_cur_num;
      TextView txtCurNum = rootView.findViewById(id);
      if (txtCurNum == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalNum = rootView.findViewById(id);
      if (txtTotalNum == null) {
        break missingId;
      }

      id = R.id.view_test_setting;
      // The generic findViewById result is cast to TestSettingView on assignment, so a view with
      // this ID but of another class throws ClassCastException instead of returning null.
      TestSettingView viewTestSetting = rootView.findViewById(id);
      if (viewTestSetting == null) {
        break missingId;
      }

      id = R.id.vp_test_item;
      ViewPager vpTestItem = rootView.findViewById(id);
      if (vpTestItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLessonQuesErrorsBinding((RelativeLayout) rootView, btnTestBack, btnTestSet,
          conTitleName, conToolbar, txtCurNum, txtName, txtTitle, txtTotalNum, viewTestSetting,
          vpTestItem);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown; otherwise it yields
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
