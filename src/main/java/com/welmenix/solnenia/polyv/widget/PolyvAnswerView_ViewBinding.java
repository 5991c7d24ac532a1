/*
 * Binds four view fields of a PolyvAnswerView to views looked up by id under a source view, and
 * nulls them again on unbind. Binding happens in the constructor, so each instance serves one bind
 * and one unbind.
 */
package com.welmenix.solnenia.polyv.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.easefun.polyv.cloudclass.video.PolyvAnswerWebView;

public class PolyvAnswerView_ViewBinding implements Unbinder {
  private PolyvAnswerView target;

  @UiThread
  public PolyvAnswerView_ViewBinding(PolyvAnswerView target) {
    // The target view itself serves as the root that the ids are searched under.
    this(target, target);
  }

  @UiThread
  public PolyvAnswerView_ViewBinding(PolyvAnswerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the error message names the field.
    target.answerWebView = Utils.findRequiredViewAsType(source, R.id.polyv_answer_web, "field 'answerWebView'", PolyvAnswerWebView.class);
    target.conAnswerView = Utils.findRequiredViewAsType(source, R.id.con_answer_view, "field 'conAnswerView'", RelativeLayout.class);
    target.llPolyvAnswer = Utils.findRequiredViewAsType(source, R.id.ll_polyv_answer, "field 'llPolyvAnswer'", LinearLayout.class);
    target.svPolyvAnswer = Utils.findRequiredViewAsType(source, R.id.sv_polyv_answer, "field 'svPolyvAnswer'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolyvAnswerView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerWebView = null;
    target.conAnswerView = null;
    target.llPolyvAnswer = null;
    target.svPolyvAnswer = null;
  }
}
