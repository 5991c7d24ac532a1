/*
 * Binds the tab layout and view pager of SchoolClassListActivity's layout into its tabMyClass and
 * vpMyClass fields, and nulls them on unbind. If either view is missing or of another type,
 * construction throws, and unbind throws if called twice.
 */
package com.welmenix.solnenia.ui.activity.schoolClass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public class SchoolClassListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private SchoolClassListActivity target;

  @UiThread
  public SchoolClassListActivity_ViewBinding(SchoolClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolClassListActivity_ViewBinding(SchoolClassListActivity target, View source) {
    this.target = target;

    target.tabMyClass = Utils.findRequiredViewAsType(source, R.id.tab_my_class, "field 'tabMyClass'", TabLayout.class);
    target.vpMyClass = Utils.findRequiredViewAsType(source, R.id.vp_my_class, "field 'vpMyClass'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMyClass = null;
    target.vpMyClass = null;
  }
}
