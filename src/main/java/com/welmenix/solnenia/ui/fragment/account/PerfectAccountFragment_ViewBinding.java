/*
 * Binds a fragment's username, phone and verification-code inputs and its two buttons, which are
 * the start button and the verification-code button. Each button gets a click listener that holds
 * this binding and the fragment, and the button's view is kept so unbind can detach that listener.
 * unbind nulls all five fragment fields and then the two kept views, and it throws if the binding
 * was already released.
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

public class PerfectAccountFragment_ViewBinding implements Unbinder {
  private PerfectAccountFragment target;

  private View startStudyView;

  private View verificationCodeView;

  @UiThread
  public PerfectAccountFragment_ViewBinding(PerfectAccountFragment target, View source) {
    this.target = target;

    // Each input is typed as an EditText; a missing id or another view type throws here, naming
    // the field.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUserName'", EditText.class);
    target.txtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txtTel'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_start_study, "field 'btnStudy' and method 'onClick'");
    target.btnStudy = Utils.castView(view, R.id.btn_start_study, "field 'btnStudy'", TextView.class);
    startStudyView = view;
    view.setOnClickListener(new BaseLessonListRefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TextView.class);
    verificationCodeView = view;
    view.setOnClickListener(new BaseLessonListMoreClickListener(this, target));
    // This input is bound after both buttons, so if its id is missing the exception comes after
    // their listeners are already attached.
    target.txtVerificationCode = Utils.findRequiredViewAsType(source, R.id.txt_verification_code, "field 'txtVerificationCode'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PerfectAccountFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtTel = null;
    target.btnStudy = null;
    target.btnVerificationCode = null;
    target.txtVerificationCode = null;

    // Only the two buttons had listeners attached, so only they need to be detached; the inputs
    // were only referenced.
    startStudyView.setOnClickListener(null);
    startStudyView = null;
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
  }
}
