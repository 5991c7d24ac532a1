/*
 * Binds a LessonFilterListView to its filter controls: two lesson-type radio buttons in their
 * group, three checkboxes, and clean and confirm buttons. The radio buttons, group and checkboxes
 * are only stored; the view reads or sets their state itself. The clean and confirm buttons get
 * debounced listeners that forward to one onViewClicked method, which tells them apart by the view
 * it receives. unbind clears all eight fields and both listeners and throws if it is called again.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class LessonFilterListView_ViewBinding implements Unbinder {
  private LessonFilterListView target;

  /**
   * Kept, with btnSureView, only so unbind can remove the listeners it added.
   */
  private View btnCleanView;

  private View btnSureView;

  @UiThread
  public LessonFilterListView_ViewBinding(LessonFilterListView target) {
    // Searches the target itself, so the filter layout must already be inside it.
    this(target, target);
  }

  @UiThread
  public LessonFilterListView_ViewBinding(LessonFilterListView target, View source) {
    this.target = target;

    View view;
    // Each control is required, and any id missing from the layout throws here before the buttons
    // are wired.
    target.rbSelectLive = Utils.findRequiredViewAsType(source, R.id.rb_select_live, "field 'rbSelectLive'", RadioButton.class);
    target.rbSelectVideo = Utils.findRequiredViewAsType(source, R.id.rb_select_video, "field 'rbSelectVideo'", RadioButton.class);
    // The group is bound separately from its two buttons, so the view can read the checked id from
    // the group or check a button directly.
    target.rgLessonCategory = Utils.findRequiredViewAsType(source, R.id.rg_lesson_category, "field 'rgLessonCategory'", RadioGroup.class);
    target.cbRecommend = Utils.findRequiredViewAsType(source, R.id.cb_recommend, "field 'cbRecommend'", CheckBox.class);
    target.cbFree = Utils.findRequiredViewAsType(source, R.id.cb_free, "field 'cbFree'", CheckBox.class);
    target.cbTrySee = Utils.findRequiredViewAsType(source, R.id.cb_try_see, "field 'cbTrySee'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btnClean' and method 'onViewClicked'");
    target.btnClean = Utils.castView(view, R.id.btn_clean, "field 'btnClean'", TextView.class);
    btnCleanView = view;
    // Debouncing drops rapid repeat taps, so one fast double tap on clean or confirm sends a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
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
    LessonFilterListView target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSelectLive = null;
    target.rbSelectVideo = null;
    target.rgLessonCategory = null;
    target.cbRecommend = null;
    target.cbFree = null;
    target.cbTrySee = null;
    target.btnClean = null;
    target.btnSure = null;

    // Detaches both listeners so the buttons stop forwarding taps to the cleared target.
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
