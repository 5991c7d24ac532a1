/*
 * Wraps the coupon-code redemption layout, whose root is a LinearLayout, and holds typed
 * references to its btnConvert button and its code input field. Both inflate methods build the
 * view tree from activity_convert_coupon and pass it to bind. Callers can also call bind directly
 * on a view that is already inflated. bind finds both children by id and throws as soon as one is
 * absent, so it never returns a half-filled binding.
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

/**
 * <p>兑换券码 </p>
 */
public final class ActivityConvertCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnConvert;

  @NonNull
  public final EditText editConvertCode;

  private ActivityConvertCouponBinding(@NonNull LinearLayout root, @NonNull TextView btnConvert,
      @NonNull EditText editConvertCode) {
    this.root = root;
    this.btnConvert = btnConvert;
    this.editConvertCode = editConvertCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityConvertCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout parameters. Attaching
    // happens in the check below, which calls addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_convert_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertCouponBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_convert;
      TextView btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.edit_convert_code;
      EditText editConvertCode = rootView.findViewById(id);
      if (editConvertCode == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // both children were found.
      return new ActivityConvertCouponBinding((LinearLayout) rootView, btnConvert, editConvertCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
