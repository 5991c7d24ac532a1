/*
 * Finds three text views inside an ErrorCountView for the total question count, the right rate and
 * the error count, and stores them in its fields. unbind nulls them again. Every lookup is
 * required, so a layout missing any of the three ids throws at bind time. None of the views gets a
 * listener.
 */
package com.welmenix.solnenia.ui.view.exam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ErrorCountView_ViewBinding implements Unbinder {
  private ErrorCountView target;

  @UiThread
  public ErrorCountView_ViewBinding(ErrorCountView target) {
    // Uses the target as the search root, so its children must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public ErrorCountView_ViewBinding(ErrorCountView target, View source) {
    this.target = target;

    target.txtQuesTotalCount = Utils.findRequiredViewAsType(source, R.id.txt_ques_total_count, "field 'txtQuesTotalCount'", TextView.class);
    target.txtQuesRightRate = Utils.findRequiredViewAsType(source, R.id.txt_ques_right_rate, "field 'txtQuesRightRate'", TextView.class);
    target.txtQuesErrorNum = Utils.findRequiredViewAsType(source, R.id.txt_ques_error_num, "field 'txtQuesErrorNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCountView target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view must not set counts on these fields until it binds again.
    target.txtQuesTotalCount = null;
    target.txtQuesRightRate = null;
    target.txtQuesErrorNum = null;
  }
}
