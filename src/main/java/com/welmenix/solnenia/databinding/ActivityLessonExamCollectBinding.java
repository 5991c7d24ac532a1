/*
 * Binds the six required children of the activity_lesson_exam_collect layout into final fields:
 * three TextViews, a RelativeLayout toolbar container, a TestSettingView and a ViewPager, all
 * under a RelativeLayout root. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each id in turn and builds the object only when all six are present; otherwise it
 * throws, naming the first id that is missing.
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

public final class ActivityLessonExamCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLessonExamCollectBack;

  @NonNull
  public final TextView btnLessonExamCollectSet;

  @NonNull
  public final RelativeLayout conToolbar;

  @NonNull
  public final TextView txtLessonExamCollectTitle;

  @NonNull
  public final TestSettingView viewLessonExamCollectSetting;

  @NonNull
  public final ViewPager vpLessonExamCollectItem;

  /**
   * The constructor is private, so only bind can create an instance, after its null checks. The
   * arguments follow the field order, and the three TextView arguments could be swapped without a
   * compile error.
   */
  private ActivityLessonExamCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLessonExamCollectBack, @NonNull TextView btnLessonExamCollectSet,
      @NonNull RelativeLayout conToolbar, @NonNull TextView txtLessonExamCollectTitle,
      @NonNull TestSettingView viewLessonExamCollectSetting,
      @NonNull ViewPager vpLessonExamCollectItem) {
    this.rootView = rootView;
    this.btnLessonExamCollectBack = btnLessonExamCollectBack;
    this.btnLessonExamCollectSet = btnLessonExamCollectSet;
    this.conToolbar = conToolbar;
    this.txtLessonExamCollectTitle = txtLessonExamCollectTitle;
    this.viewLessonExamCollectSetting = viewLessonExamCollectSetting;
    this.vpLessonExamCollectItem = vpLessonExamCollectItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonExamCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonExamCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_exam_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonExamCollectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup runs from btn_lesson_exam_collect_back to vp_lesson_exam_collect_item. If both
    // the setting view and the pager are absent, id is left at view_lesson_exam_collect_setting,
    // and only that name appears in the exception.
    missingId: {
      id = R.id.btn_lesson_exam_collect_back;
      TextView btnLessonExamCollectBack = rootView.findViewById(id);
      if (btnLessonExamCollectBack == null) {
        break missingId;
      }

      id = R.id.btn_lesson_exam_collect_set;
      TextView btnLessonExamCollectSet = rootView.findViewById(id);
      if (btnLessonExamCollectSet == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      RelativeLayout conToolbar = rootView.findViewById(id);
      if (conToolbar == null) {
        break missingId;
      }

      id = R.id.txt_lesson_exam_collect_title;
      TextView txtLessonExamCollectTitle = rootView.findViewById(id);
      if (txtLessonExamCollectTitle == null) {
        break missingId;
      }

      id = R.id.view_lesson_exam_collect_setting;
      // The view under this id must be a TestSettingView or a subclass, because the result of
      // findViewById is cast on assignment.
      TestSettingView viewLessonExamCollectSetting = rootView.findViewById(id);
      if (viewLessonExamCollectSetting == null) {
        break missingId;
      }

      id = R.id.vp_lesson_exam_collect_item;
      ViewPager vpLessonExamCollectItem = rootView.findViewById(id);
      if (vpLessonExamCollectItem == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. The cast happens only after all six lookups have
      // succeeded.
      return new ActivityLessonExamCollectBinding((RelativeLayout) rootView,
          btnLessonExamCollectBack, btnLessonExamCollectSet, conToolbar, txtLessonExamCollectTitle,
          viewLessonExamCollectSetting, vpLessonExamCollectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
