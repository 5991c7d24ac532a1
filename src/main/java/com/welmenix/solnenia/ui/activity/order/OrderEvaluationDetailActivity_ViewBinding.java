/*
 * Binds the read-only views of an OrderEvaluationDetailActivity by id: a lesson-detail item, a
 * rating view and a content text. No click listeners are set, so the binding keeps no views of its
 * own, and unbind only nulls the three activity fields.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.solnenia.commonView.androidratingstar.RatingStarView;

public class OrderEvaluationDetailActivity_ViewBinding implements Unbinder {
  private OrderEvaluationDetailActivity target;

  @UiThread
  public OrderEvaluationDetailActivity_ViewBinding(OrderEvaluationDetailActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the window, not only inside the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluationDetailActivity_ViewBinding(OrderEvaluationDetailActivity target,
      View source) {
    this.target = target;

    target.itemOrderLessonDetail = Utils.findRequiredViewAsType(source, R.id.item_order_lesson_detail, "field 'itemOrderLessonDetail'", OrderLessonDetailItem.class);
    target.rbEvaluationValue = Utils.findRequiredViewAsType(source, R.id.rb_evaluation_value, "field 'rbEvaluationValue'", RatingStarView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderLessonDetail = null;
    target.rbEvaluationValue = null;
    target.txtContent = null;
  }
}
