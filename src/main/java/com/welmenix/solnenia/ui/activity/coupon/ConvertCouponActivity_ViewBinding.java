/*
 * Looks up ConvertCouponActivity's code input and convert button, stores them on the activity, and
 * forwards debounced button clicks to its onViewClicked. unbind nulls both fields, detaches the
 * listener, and throws if it is called a second time.
 */
package com.welmenix.solnenia.ui.activity.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ConvertCouponActivity_ViewBinding implements Unbinder {
  private ConvertCouponActivity target;

  private View btnConvertView;

  @UiThread
  public ConvertCouponActivity_ViewBinding(ConvertCouponActivity target) {
    // Searches from the decor view, so the layout must already be set, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCouponActivity_ViewBinding(final ConvertCouponActivity target, View source) {
    this.target = target;

    View view;
    // The input field gets no listener, so only the button's view is kept for unbind.
    target.editConvertCode = Utils.findRequiredViewAsType(source, R.id.edit_convert_code, "field 'editConvertCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_convert, "field 'btnConvert' and method 'onViewClicked'");
    target.btnConvert = Utils.castView(view, R.id.btn_convert, "field 'btnConvert'", TextView.class);
    btnConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail the check above instead of running
    // again.
    this.target = null;

    target.editConvertCode = null;
    target.btnConvert = null;

    // The listener captured the activity, so detaching it here is what releases that reference
    // from the button.
    btnConvertView.setOnClickListener(null);
    btnConvertView = null;
  }
}
