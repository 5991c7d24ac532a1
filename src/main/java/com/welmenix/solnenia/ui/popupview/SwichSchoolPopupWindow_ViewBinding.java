/*
 * Connects SwichSchoolPopupWindow to its inflated layout. The constructor looks up the three views
 * by id, stores them in the window's fields and routes clicks on the header and the mask to
 * onViewClicked; unbind reverses all of it. Each lookup fails with an error naming the field when
 * its id is absent from the source view.
 */
package com.welmenix.solnenia.ui.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class SwichSchoolPopupWindow_ViewBinding implements Unbinder {
  private SwichSchoolPopupWindow target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the window's
   * fields are cleared.
   */
  private View txtCurSchoolView;
  private View conMaskView;

  @UiThread
  public SwichSchoolPopupWindow_ViewBinding(SwichSchoolPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_cur_school, "field 'txtCurSchool' and method 'onViewClicked'");
    target.txtCurSchool = Utils.castView(view, R.id.txt_cur_school, "field 'txtCurSchool'", TextView.class);
    txtCurSchoolView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvSchool = Utils.findRequiredViewAsType(source, R.id.lv_school, "field 'lvSchool'", ListView.class);
    view = Utils.findRequiredView(source, R.id.con_mask, "field 'conMask' and method 'onViewClicked'");
    target.conMask = Utils.castView(view, R.id.con_mask, "field 'conMask'", RelativeLayout.class);
    conMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwichSchoolPopupWindow target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurSchool = null;
    target.lvSchool = null;
    target.conMask = null;

    txtCurSchoolView.setOnClickListener(null);
    txtCurSchoolView = null;
    conMaskView.setOnClickListener(null);
    conMaskView = null;
  }
}
