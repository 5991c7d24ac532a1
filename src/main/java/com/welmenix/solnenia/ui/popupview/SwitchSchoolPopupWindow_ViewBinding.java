/*
 * Connects SwitchSchoolPopupWindow to the views of its inflated layout. The constructor finds
 * three views by id and stores them in the popup's fields. It gives the current-school text and
 * the mask debounced click listeners that forward to onViewClicked. unbind reverses this once: it
 * clears the fields, detaches the listeners and makes the binding unusable.
 */
package com.welmenix.solnenia.ui.popupview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class SwitchSchoolPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SwitchSchoolPopupWindow target;

  /**
   * Kept only so unbind can remove the click listener it added.
   */
  private View txtCurSchoolView;

  private View conMaskView;

  @UiThread
  public SwitchSchoolPopupWindow_ViewBinding(SwitchSchoolPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_cur_school, "field 'txtCurSchool' and method 'onViewClicked'");
    target.txtCurSchool = Utils.castView(view, R.id.txt_cur_school, "field 'txtCurSchool'", TextView.class);
    txtCurSchoolView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps dismisses the popup
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list is only looked up and gets no listener.
    target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.con_mask, "field 'conMask' and method 'onViewClicked'");
    target.conMask = Utils.castView(view, R.id.con_mask, "field 'conMask'", RelativeLayout.class);
    conMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchSchoolPopupWindow target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurSchool = null;
    target.rvSchool = null;
    target.conMask = null;

    // Detaches the listeners so the views no longer hold a reference back to the popup.
    txtCurSchoolView.setOnClickListener(null);
    txtCurSchoolView = null;
    conMaskView.setOnClickListener(null);
    conMaskView = null;
  }
}
