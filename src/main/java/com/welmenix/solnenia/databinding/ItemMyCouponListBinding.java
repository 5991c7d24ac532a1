/*
 * Holds typed references to the five text views of the item_my_coupon_list layout, whose root is a
 * LinearLayout. Both inflate overloads build that layout and pass its root to bind. bind looks up
 * each view by id in a fixed order and either returns a binding or throws an exception naming the
 * first id it could not find. Callers then read the public fields or call getRoot; the binding
 * keeps no other state.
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

public final class ItemMyCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCouponDate;

  @NonNull
  public final TextView txtCouponRestrict;

  @NonNull
  public final TextView txtCouponTitle;

  @NonNull
  public final TextView txtCouponUseRestrict;

  @NonNull
  public final TextView txtCouponValue;

  private ItemMyCouponListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCouponDate,
      @NonNull TextView txtCouponRestrict, @NonNull TextView txtCouponTitle,
      @NonNull TextView txtCouponUseRestrict, @NonNull TextView txtCouponValue) {
    this.rootView = rootView;
    this.txtCouponDate = txtCouponDate;
    this.txtCouponRestrict = txtCouponRestrict;
    this.txtCouponTitle = txtCouponTitle;
    this.txtCouponUseRestrict = txtCouponUseRestrict;
    this.txtCouponValue = txtCouponValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout parameters; the view is attached afterwards only on
    // request, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // For example, if txt_coupon_title is absent, the date and restrict lookups succeed and the
    // exception names txt_coupon_title.
    missingId: {
      id = R.id.txt_coupon_date;
      TextView txtCouponDate = rootView.findViewById(id);
      if (txtCouponDate == null) {
        break missingId;
      }

      id = R.id.txt_coupon_restrict;
      TextView txtCouponRestrict = rootView.findViewById(id);
      if (txtCouponRestrict == null) {
        break missingId;
      }

      id = R.id.txt_coupon_title;
      TextView txtCouponTitle = rootView.findViewById(id);
      if (txtCouponTitle == null) {
        break missingId;
      }

      id = R.id.txt_coupon_use_restrict;
      TextView txtCouponUseRestrict = rootView.findViewById(id);
      if (txtCouponUseRestrict == null) {
        break missingId;
      }

      id = R.id.txt_coupon_value;
      TextView txtCouponValue = rootView.findViewById(id);
      if (txtCouponValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMyCouponListBinding((LinearLayout) rootView, txtCouponDate, txtCouponRestrict,
          txtCouponTitle, txtCouponUseRestrict, txtCouponValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
