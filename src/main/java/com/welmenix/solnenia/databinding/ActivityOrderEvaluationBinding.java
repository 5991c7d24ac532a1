/*
 * Wraps the order-evaluation layout so callers get its publish button, contact input, lesson
 * detail item, rating stars and input-count text as typed fields. Both inflate overloads end in
 * bind, which looks up every required child by ID in a fixed order and stops at the first one it
 * cannot find. The object holds nothing but these references, so it stays valid as long as the
 * inflated view tree does.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.solnenia.commonView.androidratingstar.RatingStarView;

public final class ActivityOrderEvaluationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the cast in bind is what guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnSurePublish;

  @NonNull
  public final EditText editInputContact;

  @NonNull
  public final OrderLessonDetailItem itemOrderLessonDetail;

  @NonNull
  public final RatingStarView rbEvaluationValue;

  @NonNull
  public final TextView txtInputNum;

  private ActivityOrderEvaluationBinding(@NonNull LinearLayout root,
      @NonNull TextView btnSurePublish, @NonNull EditText editInputContact,
      @NonNull OrderLessonDetailItem itemOrderLessonDetail,
      @NonNull RatingStarView rbEvaluationValue, @NonNull TextView txtInputNum) {
    this.root = root;
    this.btnSurePublish = btnSurePublish;
    this.editInputContact = editInputContact;
    this.itemOrderLessonDetail = itemOrderLessonDetail;
    this.rbEvaluationValue = rbEvaluationValue;
    this.txtInputNum = txtInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the new root unattached, so the caller must place it in
    // the window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the layout's own root rather than
    // the parent; that root is what bind must search and store.
    View root = inflater.inflate(R.layout.activity_order_evaluation, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes false, so its null
    // parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found; reaching the return means all five views exist.
    missingId: {
      id = R.id.btn_sure_publish;
      TextView btnSurePublish = rootView.findViewById(id);
      if (btnSurePublish == null) {
        break missingId;
      }

      id = R.id.edit_input_contact;
      EditText editInputContact = rootView.findViewById(id);
      if (editInputContact == null) {
        break missingId;
      }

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

      id = R.id.txt_input_num;
      TextView txtInputNum = rootView.findViewById(id);
      if (txtInputNum == null) {
        break missingId;
      }

      // The layout's top-level element must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityOrderEvaluationBinding((LinearLayout) rootView, btnSurePublish,
          editInputContact, itemOrderLessonDetail, rbEvaluationValue, txtInputNum);
    }
    // Example: if the contact field were missing, id is R.id.edit_input_contact at this point and
    // the message ends with that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
