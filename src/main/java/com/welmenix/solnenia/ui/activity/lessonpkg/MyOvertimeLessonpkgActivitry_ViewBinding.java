/*
 * Binds the single RecyclerView of the overtime lesson package screen into its activity, with no
 * click handling. unbind nulls that field and throws on a second call.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyOvertimeLessonpkgActivitry_ViewBinding implements Unbinder {
  private MyOvertimeLessonpkgActivitry target;

  @UiThread
  public MyOvertimeLessonpkgActivitry_ViewBinding(MyOvertimeLessonpkgActivitry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOvertimeLessonpkgActivitry_ViewBinding(MyOvertimeLessonpkgActivitry target,
      View source) {
    this.target = target;

    // Throws if rv_my_overtime_lessonpkg_list is absent from the layout or is not a RecyclerView.
    target.rvMyOvertimeLessonpkgList = Utils.findRequiredViewAsType(source, R.id.rv_my_overtime_lessonpkg_list, "field 'rvMyOvertimeLessonpkgList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOvertimeLessonpkgActivitry target = this.target;
    // target is already null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyOvertimeLessonpkgList = null;
  }
}
