/*
 * Binds the tab strip and pager of MyQuestionActivity's layout into the activity's fields and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any root it is given. Unbind can run only once, because a second
 * call finds target already null and throws.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public class MyQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and then uses that null to detect a repeated call.
   */
  private MyQuestionActivity target;

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target, View source) {
    this.target = target;

    target.tlMyQuestion = Utils.findRequiredViewAsType(source, R.id.tl_my_question, "field 'tlMyQuestion'", TabLayout.class);
    target.vpMyQuestion = Utils.findRequiredViewAsType(source, R.id.vp_my_question, "field 'vpMyQuestion'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyQuestion = null;
    target.vpMyQuestion = null;
  }
}
