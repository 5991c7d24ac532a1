/*
 * Wires a TestActivity to its test screen. The constructor resolves ten required views by id into
 * the activity's fields and attaches click listeners to the back button, the title text and the
 * settings button, and unbind undoes both. Those three clickable views are also kept here so their
 * listeners can be removed after the activity's fields are nulled. The binding supports one
 * bind-unbind cycle, because a second unbind throws.
 */
package com.welmenix.solnenia.ui.activity.test;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.test.TestSettingView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View testBackView;

  /**
   * The title text is clickable on this screen, so its view is kept here like the two buttons, for
   * listener removal in unbind.
   */
  private View titleView;

  private View testSetView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searches from the window's decor view, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_test_back, "field 'btnTestBack' and method 'onViewClicked'");
    target.btnTestBack = Utils.castView(view, R.id.btn_test_back, "field 'btnTestBack'", TextView.class);
    testBackView = view;
    view.setOnClickListener(new TestBackClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onViewClicked'");
    target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new TitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_test_set, "field 'btnTestSet' and method 'onViewClicked'");
    target.btnTestSet = Utils.castView(view, R.id.btn_test_set, "field 'btnTestSet'", TextView.class);
    testSetView = view;
    view.setOnClickListener(new TestSetClickListener(this, target));
    target.conToolbar = Utils.findRequiredViewAsType(source, R.id.con_toolbar, "field 'conToolbar'", RelativeLayout.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    target.txtCurNum = Utils.findRequiredViewAsType(source, R.id.txt_cur_num, "field 'txtCurNum'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.conTitleName = Utils.findRequiredViewAsType(source, R.id.con_title_name, "field 'conTitleName'", RelativeLayout.class);
    // Typed lookups like this one throw if the view is missing or is not a ViewPager.
    target.vpTestItem = Utils.findRequiredViewAsType(source, R.id.vp_test_item, "field 'vpTestItem'", ViewPager.class);
    target.viewTestSetting = Utils.findRequiredViewAsType(source, R.id.view_test_setting, "field 'viewTestSetting'", TestSettingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTestBack = null;
    target.txtTitle = null;
    target.btnTestSet = null;
    target.conToolbar = null;
    target.txtTotalNum = null;
    target.txtCurNum = null;
    target.txtName = null;
    target.conTitleName = null;
    target.vpTestItem = null;
    target.viewTestSetting = null;

    // Detaching listeners after the target fields are cleared works only because these views are
    // held in this binding's own fields.
    testBackView.setOnClickListener(null);
    testBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    testSetView.setOnClickListener(null);
    testSetView = null;
  }
}
