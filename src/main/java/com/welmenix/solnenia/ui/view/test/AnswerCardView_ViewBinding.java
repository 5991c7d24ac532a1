/*
 * Binds a LinearLayout container and a submit TextView of an AnswerCardView, and registers a click
 * listener on the submit view. The raw submit view is kept in its own field so unbind can remove
 * the listener. A second unbind throws.
 */
package com.welmenix.solnenia.ui.view.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class AnswerCardView_ViewBinding implements Unbinder {
  private AnswerCardView target;

  /**
   * Kept outside target so the listener can be detached after target.submit has been nulled.
   */
  private View submitView;

  @UiThread
  public AnswerCardView_ViewBinding(AnswerCardView target) {
    this(target, target);
  }

  @UiThread
  public AnswerCardView_ViewBinding(AnswerCardView target, View source) {
    this.target = target;

    View view;
    target.conAnswerCardItem = Utils.findRequiredViewAsType(source, R.id.con_answer_card_item, "field 'conAnswerCardItem'", LinearLayout.class);
    // Fetched untyped, then cast, so the same View instance is both stored in target.submit and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The listener receives this binding and the target at construction.
    view.setOnClickListener(new BaseLessonListRefreshClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conAnswerCardItem = null;
    target.submit = null;

    // Detaching the listener means later clicks no longer reach it.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
