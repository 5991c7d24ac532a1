/*
 * Binds a TextView button, a TabLayout and a ViewPager from a root view into a
 * TotalLessonPackageFragment and attaches a click listener, built from this binding and the
 * fragment, to the button. unbind clears the three fields and then removes the listener through
 * the view reference the binding kept, since the fragment's own field is already null by then.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public class TotalLessonPackageFragment_ViewBinding implements Unbinder {
  private TotalLessonPackageFragment target;

  /**
   * Kept apart from target.btnMyLessonPackage so unbind can still reach the view after the
   * fragment fields are nulled.
   */
  private View btnMyLessonPackageView;

  @UiThread
  public TotalLessonPackageFragment_ViewBinding(final TotalLessonPackageFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once, untyped, so one instance is cast into the field, remembered here
    // and given the listener; a missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_my_lesson_package, "field 'btnMyLessonPackage' and method 'onViewClicked'");
    target.btnMyLessonPackage = Utils.castView(view, R.id.btn_my_lesson_package, "field 'btnMyLessonPackage'", TextView.class);
    btnMyLessonPackageView = view;
    view.setOnClickListener(new FailCancelClickListener(this, target));
    target.tabTotalLessonPackage = Utils.findRequiredViewAsType(source, R.id.tab_total_lesson_package, "field 'tabTotalLessonPackage'", TabLayout.class);
    target.vpTotalLessonPackage = Utils.findRequiredViewAsType(source, R.id.vp_total_lesson_package, "field 'vpTotalLessonPackage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalLessonPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMyLessonPackage = null;
    target.tabTotalLessonPackage = null;
    target.vpTotalLessonPackage = null;

    btnMyLessonPackageView.setOnClickListener(null);
    btnMyLessonPackageView = null;
  }
}
