/*
 * Binds nine views of HomeworkCheckActivity's layout, seven TextViews and two LinearLayouts, into
 * the activity's fields. No click handling is set up, so unbind only nulls those fields. The root
 * defaults to the window's decor view, and a second unbind throws because target has already been
 * cleared.
 */
package com.welmenix.solnenia.ui.activity.schoolClass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class HomeworkCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; setting it to null marks the binding as
   * spent.
   */
  private HomeworkCheckActivity target;

  @UiThread
  public HomeworkCheckActivity_ViewBinding(HomeworkCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkCheckActivity_ViewBinding(HomeworkCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so none of these assignments stores null.
    target.txtHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.txt_homework_title, "field 'txtHomeworkTitle'", TextView.class);
    target.txtHomeworkContent = Utils.findRequiredViewAsType(source, R.id.txt_homework_content, "field 'txtHomeworkContent'", TextView.class);
    target.txtHomeworkAffix = Utils.findRequiredViewAsType(source, R.id.txt_homework_affix, "field 'txtHomeworkAffix'", TextView.class);
    target.txtHomeworkMyAnswer = Utils.findRequiredViewAsType(source, R.id.txt_homework_my_answer, "field 'txtHomeworkMyAnswer'", TextView.class);
    target.conMyAnswer = Utils.findRequiredViewAsType(source, R.id.con_my_answer, "field 'conMyAnswer'", LinearLayout.class);
    target.txtHomeworkMyAffix = Utils.findRequiredViewAsType(source, R.id.txt_homework_my_affix, "field 'txtHomeworkMyAffix'", TextView.class);
    target.conMyAffix = Utils.findRequiredViewAsType(source, R.id.con_my_affix, "field 'conMyAffix'", LinearLayout.class);
    target.txtHomeworkReport = Utils.findRequiredViewAsType(source, R.id.txt_homework_report, "field 'txtHomeworkReport'", TextView.class);
    target.txtHomeworkRemark = Utils.findRequiredViewAsType(source, R.id.txt_homework_remark, "field 'txtHomeworkRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views once they should no
    // longer be used.
    target.txtHomeworkTitle = null;
    target.txtHomeworkContent = null;
    target.txtHomeworkAffix = null;
    target.txtHomeworkMyAnswer = null;
    target.conMyAnswer = null;
    target.txtHomeworkMyAffix = null;
    target.conMyAffix = null;
    target.txtHomeworkReport = null;
    target.txtHomeworkRemark = null;
  }
}
