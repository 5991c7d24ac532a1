/*
 * Binds the child views of a TestSettingView to its fields and routes their clicks to its
 * onViewClicked method. Construction looks up each view by resource id inside a source view, casts
 * it to the field's type and stores it on the target. Seven of the eight views also get a
 * debouncing click listener, and those views are kept here as well. unbind reverses this by
 * clearing the target's fields, removing those listeners and dropping every reference it holds,
 * and it may be called only once.
 */
package com.welmenix.solnenia.ui.view.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class TestSettingView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null here to detect a second call.
   */
  private TestSettingView target;

  /**
   * These views are kept apart from the target's fields so their listeners can still be removed
   * after unbind has nulled those fields.
   */
  private View smallSizeView;
  private View middleSizeView;
  private View bigSizeView;
  private View lightModeView;
  private View nightModeView;
  private View llRootView;
  private View conCollectView;

  @UiThread
  public TestSettingView_ViewBinding(TestSettingView target) {
    // The target is also used as the search root, so the target itself must contain every id bound
    // below.
    this(target, target);
  }

  @UiThread
  public TestSettingView_ViewBinding(final TestSettingView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup for a missing
    // id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_small_size, "field 'btnSmallSize' and method 'onViewClicked'");
    target.btnSmallSize = Utils.castView(view, R.id.btn_small_size, "field 'btnSmallSize'", TextView.class);
    smallSizeView = view;
    // Every listener calls the same onViewClicked with the clicked view, so the target has to tell
    // the views apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_middle_size, "field 'btnMiddleSize' and method 'onViewClicked'");
    target.btnMiddleSize = Utils.castView(view, R.id.btn_middle_size, "field 'btnMiddleSize'", TextView.class);
    middleSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_big_size, "field 'btnBigSize' and method 'onViewClicked'");
    target.btnBigSize = Utils.castView(view, R.id.btn_big_size, "field 'btnBigSize'", TextView.class);
    bigSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_light_mode, "field 'btnLightMode' and method 'onViewClicked'");
    target.btnLightMode = Utils.castView(view, R.id.btn_light_mode, "field 'btnLightMode'", TextView.class);
    lightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_night_mode, "field 'btnNightMode' and method 'onViewClicked'");
    target.btnNightMode = Utils.castView(view, R.id.btn_night_mode, "field 'btnNightMode'", TextView.class);
    nightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is only bound to a field and gets no click listener, so no view is stored for it
    // and unbind only nulls the field.
    target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_collect, "field 'conCollect' and method 'onViewClicked'");
    target.conCollect = Utils.castView(view, R.id.con_collect, "field 'conCollect'", RelativeLayout.class);
    conCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSettingView target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the check above catches any later call, even though the target's
    // fields are cleared afterwards.
    this.target = null;

    target.btnSmallSize = null;
    target.btnMiddleSize = null;
    target.btnBigSize = null;
    target.btnLightMode = null;
    target.btnNightMode = null;
    target.llRoot = null;
    target.btnCollect = null;
    target.conCollect = null;

    // Removing the listener matters because each anonymous listener captures the target, so a view
    // that outlives the binding would otherwise keep the target reachable.
    smallSizeView.setOnClickListener(null);
    smallSizeView = null;
    middleSizeView.setOnClickListener(null);
    middleSizeView = null;
    bigSizeView.setOnClickListener(null);
    bigSizeView = null;
    lightModeView.setOnClickListener(null);
    lightModeView = null;
    nightModeView.setOnClickListener(null);
    nightModeView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
    conCollectView.setOnClickListener(null);
    conCollectView = null;
  }
}
