/*
 * Binds the item_my_jifen layout, whose root is a CardView, to three text view fields. The inflate
 * overloads build the layout and defer to bind, which finds each view by id and fails on the first
 * one that is missing. All fields are final and set once in the private constructor, so a binding
 * exists only when every lookup succeeded.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemMyJifenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtMsgTime;

  @NonNull
  public final TextView txtMsgTitle;

  @NonNull
  public final TextView txtMsgValue;

  private ItemMyJifenBinding(@NonNull CardView rootView, @NonNull TextView txtMsgTime,
      @NonNull TextView txtMsgTitle, @NonNull TextView txtMsgValue) {
    this.rootView = rootView;
    this.txtMsgTime = txtMsgTime;
    this.txtMsgTitle = txtMsgTitle;
    this.txtMsgValue = txtMsgValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJifenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if both txt_msg_title and txt_msg_value
    // are absent, only txt_msg_title appears in the exception.
    missingId: {
      id = R.id.txt_msg_time;
      TextView txtMsgTime = rootView.findViewById(id);
      if (txtMsgTime == null) {
        break missingId;
      }

      id = R.id.txt_msg_title;
      TextView txtMsgTitle = rootView.findViewById(id);
      if (txtMsgTitle == null) {
        break missingId;
      }

      id = R.id.txt_msg_value;
      TextView txtMsgValue = rootView.findViewById(id);
      if (txtMsgValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, otherwise ClassCastException is
      // thrown.
      return new ItemMyJifenBinding((CardView) rootView, txtMsgTime, txtMsgTitle, txtMsgValue);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
