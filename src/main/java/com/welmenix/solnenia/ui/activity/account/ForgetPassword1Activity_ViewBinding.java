/*
 * Connects ForgetPassword1Activity to its layout by finding the name, SMS code and picture code
 * inputs, the send and next buttons and the random code view. It assigns these to the activity's
 * fields and sends clicks on both buttons to one onClick(View). unbind clears those fields and
 * detaches both listeners, leaving the binding unusable. The content view must be set before the
 * one-argument constructor runs, because every lookup is required and throws if its id is absent.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RandomCodeView;

public class ForgetPassword1Activity_ViewBinding implements Unbinder {
  private ForgetPassword1Activity target;

  /**
   * viewSend and viewNext keep the clickable views so unbind can remove their listeners.
   */
  private View viewSend;

  private View viewNext;

  @UiThread
  public ForgetPassword1Activity_ViewBinding(ForgetPassword1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassword1Activity_ViewBinding(final ForgetPassword1Activity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mSmscode = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'mSmscode'", EditText.class);
    // Send and next share the same handler, which receives the clicked view as its only way to
    // tell the two apart.
    view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.photoCode = Utils.findRequiredViewAsType(source, R.id.photo_code, "field 'photoCode'", EditText.class);
    // Throws IllegalStateException if R.id.randomCodeView is missing or is not a RandomCodeView.
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.randomCodeView, "field 'mCodeView'", RandomCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassword1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSmscode = null;
    target.mSend = null;
    target.mNext = null;
    target.photoCode = null;
    target.mCodeView = null;

    // Listeners are removed after the fields are cleared; viewSend and viewNext still hold the
    // views, so this works even though target's fields are now null.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
