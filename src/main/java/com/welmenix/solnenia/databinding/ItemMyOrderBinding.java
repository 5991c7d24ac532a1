/*
 * Binds the item_my_order layout, whose root is a LinearLayout, to five text views and an inner
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * six views by id in order and constructs the binding only if all are present; otherwise it throws
 * naming the first absent id. Only these six views are exposed, so anything inside conLessonInfo
 * must be reached through that container.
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

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like a button but looked up and held as a TextView, so only TextView members are
   * available without a cast.
   */
  @NonNull
  public final TextView btnOrderOperate;

  /**
   * Exposed as a container; its children have no fields here.
   */
  @NonNull
  public final LinearLayout conLessonInfo;

  @NonNull
  public final TextView txtLessonTotalNum;

  @NonNull
  public final TextView txtLessonTotalPrice;

  @NonNull
  public final TextView txtMyOrderStatus;

  @NonNull
  public final TextView txtTimeline;

  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderOperate,
      @NonNull LinearLayout conLessonInfo, @NonNull TextView txtLessonTotalNum,
      @NonNull TextView txtLessonTotalPrice, @NonNull TextView txtMyOrderStatus,
      @NonNull TextView txtTimeline) {
    this.rootView = rootView;
    this.btnOrderOperate = btnOrderOperate;
    this.conLessonInfo = conLessonInfo;
    this.txtLessonTotalNum = txtLessonTotalNum;
    this.txtLessonTotalPrice = txtLessonTotalPrice;
    this.txtMyOrderStatus = txtMyOrderStatus;
    this.txtTimeline = txtTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated item root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in a fixed order, and the first null result breaks out with id still set. If
    // con_lesson_info is missing, only btn_order_operate has been checked before the failure.
    missingId: {
      id = R.id.btn_order_operate;
      TextView btnOrderOperate = rootView.findViewById(id);
      if (btnOrderOperate == null) {
        break missingId;
      }

      id = R.id.con_lesson_info;
      LinearLayout conLessonInfo = rootView.findViewById(id);
      if (conLessonInfo == null) {
        break missingId;
      }

      id = R.id.txt_lesson_total_num;
      TextView txtLessonTotalNum = rootView.findViewById(id);
      if (txtLessonTotalNum == null) {
        break missingId;
      }

      id = R.id.txt_lesson_total_price;
      TextView txtLessonTotalPrice = rootView.findViewById(id);
      if (txtLessonTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_my_order_status;
      TextView txtMyOrderStatus = rootView.findViewById(id);
      if (txtMyOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_timeline;
      TextView txtTimeline = rootView.findViewById(id);
      if (txtTimeline == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or ClassCastException is thrown.
      return new ItemMyOrderBinding((LinearLayout) rootView, btnOrderOperate, conLessonInfo,
          txtLessonTotalNum, txtLessonTotalPrice, txtMyOrderStatus, txtTimeline);
    }
    // Runs only after a break, and turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
