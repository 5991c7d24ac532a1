/*
 * Binds ExamActivity's screen. Five clickable views, two TextViews and three ImageViews, send
 * debounced clicks to the one onViewClicked method. Eleven plain views are also bound: text views,
 * layout containers, a ViewPager and a TestSettingView. The clickable views are kept in private
 * fields only so unbind can remove their listeners, while every bound view is written to the
 * activity. Construction must follow the content view being set, and unbind ends the binding
 * permanently; a second call throws.
 */
package com.welmenix.solnenia.ui.activity.exam;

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
import com.welmenix.solnenia.ui.view.test.TestSettingView;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  /**
   * One private reference exists per clickable view. unbind uses them to detach listeners after
   * the activity's own fields are gone.
   */
  private View btnTestBackView;
  private View btnIndexView;
  private View btnAnswerCardView;
  private View btnTestSetView;
  private View btnCloseTipView;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // The decor view is the lookup root, so the layout must be in place before this runs, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming both the field and the
    // click method. castView then verifies the type, so a layout change to a different widget
    // class fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_test_back, "field 'btnTestBack' and method 'onViewClicked'");
    target.btnTestBack = Utils.castView(view, R.id.btn_test_back, "field 'btnTestBack'", TextView.class);
    btnTestBackView = view;
    // Each listener captures the final target parameter. Clicks keep reaching the activity, and
    // the views keep it reachable, until unbind detaches them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtAnswerCard = Utils.findRequiredViewAsType(source, R.id.txt_answer_card, "field 'txtAnswerCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_index, "field 'btnIndex' and method 'onViewClicked'");
    // This button is bound as an ImageView, unlike the TextView back button, so the activity's
    // field must be declared with the matching type.
    target.btnIndex = Utils.castView(view, R.id.btn_index, "field 'btnIndex'", ImageView.class);
    btnIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_answer_card, "field 'btnAnswerCard' and method 'onViewClicked'");
    target.btnAnswerCard = Utils.castView(view, R.id.btn_answer_card, "field 'btnAnswerCard'", ImageView.class);
    btnAnswerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain views such as this container get no listener, so they need no private reference.
    target.conTool = Utils.findRequiredViewAsType(source, R.id.con_tool, "field 'conTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_test_set, "field 'btnTestSet' and method 'onViewClicked'");
    target.btnTestSet = Utils.castView(view, R.id.btn_test_set, "field 'btnTestSet'", TextView.class);
    btnTestSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conToolbar = Utils.findRequiredViewAsType(source, R.id.con_toolbar, "field 'conToolbar'", RelativeLayout.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    target.txtCurNum = Utils.findRequiredViewAsType(source, R.id.txt_cur_num, "field 'txtCurNum'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.conTitleName = Utils.findRequiredViewAsType(source, R.id.con_title_name, "field 'conTitleName'", LinearLayout.class);
    target.vpTestItem = Utils.findRequiredViewAsType(source, R.id.vp_test_item, "field 'vpTestItem'", ViewPager.class);
    // The layout must place a TestSettingView, or a subclass, at this id; any other class fails
    // the type check.
    target.viewTestSetting = Utils.findRequiredViewAsType(source, R.id.view_test_setting, "field 'viewTestSetting'", TestSettingView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_tip, "field 'btnCloseTip' and method 'onViewClicked'");
    target.btnCloseTip = Utils.castView(view, R.id.btn_close_tip, "field 'btnCloseTip'", ImageView.class);
    btnCloseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. Any earlier failure throws before it, leaving the activity only
    // partly bound.
    target.conTip = Utils.findRequiredViewAsType(source, R.id.con_tip, "field 'conTip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else means a repeated call fails the check above without
    // touching views.
    this.target = null;

    // All sixteen activity fields are cleared, so the activity holds no views after unbind.
    target.btnTestBack = null;
    target.txtAnswerCard = null;
    target.btnIndex = null;
    target.txtTime = null;
    target.btnAnswerCard = null;
    target.conTool = null;
    target.btnTestSet = null;
    target.conToolbar = null;
    target.txtTotalNum = null;
    target.txtCurNum = null;
    target.txtName = null;
    target.conTitleName = null;
    target.vpTestItem = null;
    target.viewTestSetting = null;
    target.btnCloseTip = null;
    target.conTip = null;

    // Each anonymous listener holds the activity. Removing all five is what stops the view tree
    // from keeping it reachable.
    btnTestBackView.setOnClickListener(null);
    btnTestBackView = null;
    btnIndexView.setOnClickListener(null);
    btnIndexView = null;
    btnAnswerCardView.setOnClickListener(null);
    btnAnswerCardView = null;
    btnTestSetView.setOnClickListener(null);
    btnTestSetView = null;
    btnCloseTipView.setOnClickListener(null);
    btnCloseTipView = null;
  }
}
