/*
 * Looks up the lesson package RecyclerView in a root view, assigns it to the fragment's
 * rvLessonPackageList field, and sets that field back to null in unbind so the fragment stops
 * referencing the view.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class LessonPackageListFragment_ViewBinding implements Unbinder {
  private LessonPackageListFragment target;

  @UiThread
  public LessonPackageListFragment_ViewBinding(LessonPackageListFragment target, View source) {
    this.target = target;

    target.rvLessonPackageList = Utils.findRequiredViewAsType(source, R.id.rv_lesson_package_list, "field 'rvLessonPackageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPackageListFragment target = this.target;
    // this.target is cleared on the first call, so a second unbind finds it null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessonPackageList = null;
  }
}
