/*
 * Binds the user's lesson package list screen: a RecyclerView and one text button are stored in
 * the activity. Clicks on that button reach the activity's no-argument onViewClicked(). unbind
 * clears both fields and the listener, and throws if it runs twice.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyLessonpkgActivity_ViewBinding implements Unbinder {
  private MyLessonpkgActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's btnHisLessonpkg field is nulled.
   */
  private View viewBtnHisLessonpkg;

  @UiThread
  public MyLessonpkgActivity_ViewBinding(MyLessonpkgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLessonpkgActivity_ViewBinding(final MyLessonpkgActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyLessonpkgList = Utils.findRequiredViewAsType(source, R.id.rv_my_lessonpkg_list, "field 'rvMyLessonpkgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_his_lessonpkg, "field 'btnHisLessonpkg' and method 'onViewClicked'");
    target.btnHisLessonpkg = Utils.castView(view, R.id.btn_his_lessonpkg, "field 'btnHisLessonpkg'", TextView.class);
    viewBtnHisLessonpkg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Debounced, so one quick double tap calls the handler once.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLessonpkgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyLessonpkgList = null;
    target.btnHisLessonpkg = null;

    // Detaching the listener releases the activity it captures.
    viewBtnHisLessonpkg.setOnClickListener(null);
    viewBtnHisLessonpkg = null;
  }
}
