/*
 * Binds the evaluation-detail layout, exposing its lesson detail item, rating star view and
 * content text as typed fields. Inflation and binding follow one path: inflate builds the view
 * tree without attaching it, attaches it if asked, then hands it to bind. bind resolves the three
 * children in order and returns a binding only when every one of them is present.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.solnenia.commonView.androidratingstar.RatingStarView;

public final class ActivityOrderEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OrderLessonDetailItem itemOrderLessonDetail;

  @NonNull
  public final RatingStarView rbEvaluationValue;

  @NonNull
  public final TextView txtContent;

  private ActivityOrderEvaluationDetailBinding(@NonNull LinearLayout root,
      @NonNull OrderLessonDetailItem itemOrderLessonDetail,
      @NonNull RatingStarView rbEvaluationValue, @NonNull TextView txtContent) {
    this.root = root;
    this.itemOrderLessonDetail = itemOrderLessonDetail;
    this.rbEvaluationValue = rbEvaluationValue;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers of this overload get a detached root and are responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs
    // both for the lookups and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_order_evaluation_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null stops the search, so later views are not checked
    // once an earlier one is missing.
    missingId: {
      id = R.id.item_order_lesson_detail;
      OrderLessonDetailItem itemOrderLessonDetail = rootView.findViewById(id);
      if (itemOrderLessonDetail == null) {
        break missingId;
      }

      id = R.id.rb_evaluation_value;
      RatingStarView rbEvaluationValue = rootView.findViewById(id);
      if (rbEvaluationValue == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityOrderEvaluationDetailBinding((LinearLayout) rootView,
          itemOrderLessonDetail, rbEvaluationValue, txtContent);
    }
    // id still holds the ID of the lookup that failed, so the exception names that view, for
    // example the content text when txt_content is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
