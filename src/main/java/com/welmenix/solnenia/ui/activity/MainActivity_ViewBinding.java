/*
 * Looks up the main activity's five bottom-bar items and its view pager by id, stores them in the
 * activity's fields, and nulls those fields on unbind.
 */
package com.welmenix.solnenia.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.MainBottomBarItemView;
import com.solnenia.commonView.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mLesson = Utils.findRequiredViewAsType(source, R.id.lesson, "field 'mLesson'", MainBottomBarItemView.class);
    target.mExam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'mExam'", MainBottomBarItemView.class);
    target.mMe = Utils.findRequiredViewAsType(source, R.id.me, "field 'mMe'", MainBottomBarItemView.class);
    target.mStudy = Utils.findRequiredViewAsType(source, R.id.study, "field 'mStudy'", MainBottomBarItemView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mLessonpkg = Utils.findRequiredViewAsType(source, R.id.lessonpkg, "field 'mLessonpkg'", MainBottomBarItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind fail with the exception below.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same set.
    target.mLesson = null;
    target.mExam = null;
    target.mMe = null;
    target.mStudy = null;
    target.mViewpager = null;
    target.mLessonpkg = null;
  }
}
