/*
 * Looks up the lesson package detail screen's views by resource id and stores each one in a field
 * of the activity. Clicks on three views (back, the talk button and buy-now) all go to the
 * activity's onViewClicked(View). Each lookup throws if its id is missing or its view has the
 * wrong type, so the constructor only works once the activity's content view is in place. The
 * three clickable views are also kept here so that unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.google.android.material.tabs.TabLayout;

public class LessonpkgInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind call is detected.
   */
  private LessonpkgInfoActivity target;

  /**
   * Kept apart from target.btnBack because unbind nulls the activity's field before it removes
   * this view's listener.
   */
  private View viewBtnBack;

  private View viewBtnTalkQq;

  private View viewBtnBuyNow;

  @UiThread
  public LessonpkgInfoActivity_ViewBinding(LessonpkgInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonpkgInfoActivity_ViewBinding(final LessonpkgInfoActivity target, View source) {
    this.target = target;

    View view;
    target.imgLessonpkgPhoto = Utils.findRequiredViewAsType(source, R.id.img_lessonpkg_photo, "field 'imgLessonpkgPhoto'", ImageView.class);
    // The description names both the field and the method, so an error for a missing btn_back view
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws if the view under btn_back is not an ImageView, and its message names
    // 'btnBack'.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the one handler shared by back, talk and buy-now learns
        // which of them was pressed.
        target.onViewClicked(v);
      }
    });
    target.conLessonpkgTop = Utils.findRequiredViewAsType(source, R.id.con_lessonpkg_top, "field 'conLessonpkgTop'", RelativeLayout.class);
    // Both price fields are declared as BitterTextView, and the lookup fails if the layout uses a
    // different class for these ids.
    target.txtOffPrice = Utils.findRequiredViewAsType(source, R.id.txt_off_price, "field 'txtOffPrice'", BitterTextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txt_original_price, "field 'txtOriginalPrice'", BitterTextView.class);
    target.txtBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_buy_num, "field 'txtBuyNum'", TextView.class);
    target.txtLessonpkgLimits = Utils.findRequiredViewAsType(source, R.id.txt_lessonpkg_limits, "field 'txtLessonpkgLimits'", TextView.class);
    target.conLessonpkgPrice = Utils.findRequiredViewAsType(source, R.id.con_lessonpkg_price, "field 'conLessonpkgPrice'", LinearLayout.class);
    target.txtLessonpkgName = Utils.findRequiredViewAsType(source, R.id.txt_lessonpkg_name, "field 'txtLessonpkgName'", TextView.class);
    target.conLessonpkgInfo = Utils.findRequiredViewAsType(source, R.id.con_lessonpkg_info, "field 'conLessonpkgInfo'", LinearLayout.class);
    target.tabLessonpkg = Utils.findRequiredViewAsType(source, R.id.tab_lessonpkg, "field 'tabLessonpkg'", TabLayout.class);
    target.vpLessonpkg = Utils.findRequiredViewAsType(source, R.id.vp_lessonpkg, "field 'vpLessonpkg'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_talk_qq, "field 'btnTalkQq' and method 'onViewClicked'");
    target.btnTalkQq = Utils.castView(view, R.id.btn_talk_qq, "field 'btnTalkQq'", TextView.class);
    viewBtnTalkQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", TextView.class);
    viewBtnBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conLessonpkgBuy = Utils.findRequiredViewAsType(source, R.id.con_lessonpkg_buy, "field 'conLessonpkgBuy'", LinearLayout.class);
    target.txtLessonpkgDate = Utils.findRequiredViewAsType(source, R.id.txt_lessonpkg_date, "field 'txtLessonpkgDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonpkgInfoActivity target = this.target;
    // A second call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLessonpkgPhoto = null;
    target.btnBack = null;
    target.conLessonpkgTop = null;
    target.txtOffPrice = null;
    target.txtOriginalPrice = null;
    target.txtBuyNum = null;
    target.txtLessonpkgLimits = null;
    target.conLessonpkgPrice = null;
    target.txtLessonpkgName = null;
    target.conLessonpkgInfo = null;
    target.tabLessonpkg = null;
    target.vpLessonpkg = null;
    target.btnTalkQq = null;
    target.btnBuyNow = null;
    target.conLessonpkgBuy = null;
    target.txtLessonpkgDate = null;

    // The anonymous listeners capture target, so they are removed from the views; otherwise the
    // views would keep the activity reachable after unbind.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnTalkQq.setOnClickListener(null);
    viewBtnTalkQq = null;
    viewBtnBuyNow.setOnClickListener(null);
    viewBtnBuyNow = null;
  }
}
