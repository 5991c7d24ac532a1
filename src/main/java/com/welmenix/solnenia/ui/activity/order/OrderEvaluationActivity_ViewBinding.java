/*
 * Binds the rating and text-entry views of an OrderEvaluationActivity by id and attaches one click
 * listener to the publish button. The constructor casts each view to the type its field declares
 * and keeps the publish view in publishView. unbind clears the activity fields and removes that
 * listener, and it may be called only once.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.solnenia.commonView.androidratingstar.RatingStarView;

public class OrderEvaluationActivity_ViewBinding implements Unbinder {
  private OrderEvaluationActivity target;

  /**
   * Kept apart from btnSurePublish so unbind can still reach the view to remove its listener after
   * the activity field is nulled.
   */
  private View publishView;

  @UiThread
  public OrderEvaluationActivity_ViewBinding(OrderEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluationActivity_ViewBinding(final OrderEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so the layout must hold an
    // OrderLessonDetailItem and a RatingStarView at these ids.
    target.itemOrderLessonDetail = Utils.findRequiredViewAsType(source, R.id.item_order_lesson_detail, "field 'itemOrderLessonDetail'", OrderLessonDetailItem.class);
    target.txtInputNum = Utils.findRequiredViewAsType(source, R.id.txt_input_num, "field 'txtInputNum'", TextView.class);
    target.rbEvaluationValue = Utils.findRequiredViewAsType(source, R.id.rb_evaluation_value, "field 'rbEvaluationValue'", RatingStarView.class);
    target.editInputContact = Utils.findRequiredViewAsType(source, R.id.edit_input_contact, "field 'editInputContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_publish, "field 'btnSurePublish' and method 'onViewClicked'");
    target.btnSurePublish = Utils.castView(view, R.id.btn_sure_publish, "field 'btnSurePublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new OrderEvaluationPublishClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderLessonDetail = null;
    target.txtInputNum = null;
    target.rbEvaluationValue = null;
    target.editInputContact = null;
    target.btnSurePublish = null;

    publishView.setOnClickListener(null);
    publishView = null;
  }
}
