/*
 * Binds the account and password inputs and the start button of a fragment to its fields, giving
 * the button a click listener that holds this binding and the fragment. unbind nulls the three
 * fields, detaches the listener, and throws if it is called a second time.
 */
package com.welmenix.solnenia.ui.fragment.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BindAccountFragment_ViewBinding implements Unbinder {
  private BindAccountFragment target;

  private View startStudyView;

  @UiThread
  public BindAccountFragment_ViewBinding(BindAccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks that it is an EditText, throwing if
    // the view is missing or has the wrong type.
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txtAccount'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", EditText.class);
    View view;
    // The button is looked up in two steps, so the untyped view can be kept for detaching its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_start_study, "field 'btnStudy' and method 'onClick'");
    target.btnStudy = Utils.castView(view, R.id.btn_start_study, "field 'btnStudy'", TextView.class);
    startStudyView = view;
    view.setOnClickListener(new BuyNowClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    BindAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccount = null;
    target.txtPassword = null;
    target.btnStudy = null;

    // Removing the listener drops its reference to the fragment as well as to this binding.
    startStudyView.setOnClickListener(null);
    startStudyView = null;
  }
}
