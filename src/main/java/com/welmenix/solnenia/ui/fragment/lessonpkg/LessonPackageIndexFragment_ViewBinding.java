/*
 * Finds the RecyclerView and SwipeRefreshLayout of a LessonPackageIndexFragment inside a given
 * root view and stores them in its fields, then clears those fields when unbind is called. The
 * constructor runs on the UI thread once the layout exists, and unbind may be called only once per
 * binding.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class LessonPackageIndexFragment_ViewBinding implements Unbinder {
  private LessonPackageIndexFragment target;

  @UiThread
  public LessonPackageIndexFragment_ViewBinding(LessonPackageIndexFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field name in the message, if no view has this
    // id under source or the view is not a RecyclerView.
    target.rvLessonPackageIndex = Utils.findRequiredViewAsType(source, R.id.rv_lesson_package_index, "field 'rvLessonPackageIndex'", RecyclerView.class);
    target.srlLessonPackageIndex = Utils.findRequiredViewAsType(source, R.id.srl_lesson_package_index, "field 'srlLessonPackageIndex'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPackageIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessonPackageIndex = null;
    target.srlLessonPackageIndex = null;
  }
}
