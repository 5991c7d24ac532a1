/*
 * Binds the item_my_school_class_list layout, with a RelativeLayout root, to four text views and
 * three image views. The inflate overloads inflate the layout and delegate to bind. bind runs
 * seven lookups in a fixed order and either builds the binding or throws naming the first id not
 * found. Callers use the public final fields to fill or react to the item.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemMySchoolClassListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named like a button but looked up and held as a TextView.
   */
  @NonNull
  public final TextView btnEntryClass;

  @NonNull
  public final ImageView imgClassBg;

  @NonNull
  public final ImageView imgClassStatus;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView txtClassEndTime;

  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView txtClassStartTime;

  private ItemMySchoolClassListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEntryClass, @NonNull ImageView imgClassBg,
      @NonNull ImageView imgClassStatus, @NonNull ImageView imgSign,
      @NonNull TextView txtClassEndTime, @NonNull TextView txtClassName,
      @NonNull TextView txtClassStartTime) {
    this.rootView = rootView;
    this.btnEntryClass = btnEntryClass;
    this.imgClassBg = imgClassBg;
    this.imgClassStatus = imgClassStatus;
    this.imgSign = imgSign;
    this.txtClassEndTime = txtClassEndTime;
    this.txtClassName = txtClassName;
    this.txtClassStartTime = txtClassStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySchoolClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the item root, not the parent; it is attached separately only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_school_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySchoolClassListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed, and the first null breaks out of this block with id set. If
    // img_sign and txt_class_name are both missing, only img_sign is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btn_entry_class;
      TextView btnEntryClass = rootView.findViewById(id);
      if (btnEntryClass == null) {
        break missingId;
      }

      id = R.id.img_class_bg;
      ImageView imgClassBg = rootView.findViewById(id);
      if (imgClassBg == null) {
        break missingId;
      }

      id = R.id.img_class_status;
      ImageView imgClassStatus = rootView.findViewById(id);
      if (imgClassStatus == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.txt_class_end_time;
      TextView txtClassEndTime = rootView.findViewById(id);
      if (txtClassEndTime == null) {
        break missingId;
      }

      id = R.id.txt_class_name;
      TextView txtClassName = rootView.findViewById(id);
      if (txtClassName == null) {
        break missingId;
      }

      id = R.id.txt_class_start_time;
      TextView txtClassStartTime = rootView.findViewById(id);
      if (txtClassStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemMySchoolClassListBinding((RelativeLayout) rootView, btnEntryClass, imgClassBg,
          imgClassStatus, imgSign, txtClassEndTime, txtClassName, txtClassStartTime);
    }
    // Reached only after a break; getResourceName gives the readable name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
