/*
 * Binds the order confirmation screen for a lesson package: thirteen views are found by id and
 * stored in the activity's fields. Only the make-order button gets a click listener, and it calls
 * the activity's onViewClicked() with no arguments. unbind nulls every one of those fields,
 * detaches that listener, and throws if it is called a second time.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class LessonpkgMakeOrderActivity_ViewBinding implements Unbinder {
  private LessonpkgMakeOrderActivity target;

  /**
   * Held so that unbind can still reach the button's listener after target.btnMakeOrder has been
   * cleared.
   */
  private View viewBtnMakeOrder;

  @UiThread
  public LessonpkgMakeOrderActivity_ViewBinding(LessonpkgMakeOrderActivity target) {
    // Uses the decor view as the search root, which requires the activity's content view to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonpkgMakeOrderActivity_ViewBinding(final LessonpkgMakeOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // RoundedImageView comes from a separate view library, and the lookup throws if the layout
    // puts another class under riv_lesson_photo.
    target.rivLessonPhoto = Utils.findRequiredViewAsType(source, R.id.riv_lesson_photo, "field 'rivLessonPhoto'", RoundedImageView.class);
    target.txtLessonTitle = Utils.findRequiredViewAsType(source, R.id.txt_lesson_title, "field 'txtLessonTitle'", TextView.class);
    target.txtOffPrice = Utils.findRequiredViewAsType(source, R.id.txt_off_price, "field 'txtOffPrice'", BitterTextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txt_original_price, "field 'txtOriginalPrice'", BitterTextView.class);
    target.txtLessonpkgLessonCount = Utils.findRequiredViewAsType(source, R.id.txt_lessonpkg_lesson_count, "field 'txtLessonpkgLessonCount'", TextView.class);
    target.txtLessonpkgCount = Utils.findRequiredViewAsType(source, R.id.txt_lessonpkg_count, "field 'txtLessonpkgCount'", TextView.class);
    target.imgLessonpkgWraning = Utils.findRequiredViewAsType(source, R.id.img_lessonpkg_wraning, "field 'imgLessonpkgWraning'", ImageView.class);
    target.txtLessonpkgDate = Utils.findRequiredViewAsType(source, R.id.txt_lessonpkg_date, "field 'txtLessonpkgDate'", TextView.class);
    target.rlLessonpkgList = Utils.findRequiredViewAsType(source, R.id.rl_lessonpkg_list, "field 'rlLessonpkgList'", RecyclerView.class);
    // txtSurePrice joins the two price fields above as a BitterTextView, so all three fail the
    // same way if the layout's class differs.
    target.txtSurePrice = Utils.findRequiredViewAsType(source, R.id.txt_sure_price, "field 'txtSurePrice'", BitterTextView.class);
    target.txtOffMoney = Utils.findRequiredViewAsType(source, R.id.txt_off_money, "field 'txtOffMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_order, "field 'btnMakeOrder' and method 'onViewClicked'");
    target.btnMakeOrder = Utils.castView(view, R.id.btn_make_order, "field 'btnMakeOrder'", TextView.class);
    viewBtnMakeOrder = view;
    // Debounced, so a rapid second tap before the main thread re-enables clicks does not call
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view argument is passed, since this is the only binding in this class that calls
        // onViewClicked.
        target.onViewClicked();
      }
    });
    // Found after the button, but order does not matter here, because each lookup searches source
    // on its own.
    target.conLessonPhoto = Utils.findRequiredViewAsType(source, R.id.con_lesson_photo, "field 'conLessonPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonpkgMakeOrderActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the already-nulled
    // viewBtnMakeOrder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivLessonPhoto = null;
    target.txtLessonTitle = null;
    target.txtOffPrice = null;
    target.txtOriginalPrice = null;
    target.txtLessonpkgLessonCount = null;
    target.txtLessonpkgCount = null;
    target.imgLessonpkgWraning = null;
    target.txtLessonpkgDate = null;
    target.rlLessonpkgList = null;
    target.txtSurePrice = null;
    target.txtOffMoney = null;
    target.btnMakeOrder = null;
    target.conLessonPhoto = null;

    // Removing the listener drops its captured reference to the activity.
    viewBtnMakeOrder.setOnClickListener(null);
    viewBtnMakeOrder = null;
  }
}
