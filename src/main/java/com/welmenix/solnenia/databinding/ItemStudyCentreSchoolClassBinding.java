/*
 * Gives typed access to five children of a RelativeLayout-rooted layout: two ImageViews and three
 * TextViews. Both inflate overloads pass the inflated root to bind, which looks up each ID in turn
 * and builds the binding only when all five are present.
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

public final class ItemStudyCentreSchoolClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView; bind casts to that type, so the layout may use TextView or any subclass
   * at this ID.
   */
  @NonNull
  public final TextView btnEntryClass;

  @NonNull
  public final ImageView imgClassBg;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView txtClassTime;

  private ItemStudyCentreSchoolClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEntryClass, @NonNull ImageView imgClassBg, @NonNull ImageView imgSign,
      @NonNull TextView txtClassName, @NonNull TextView txtClassTime) {
    this.rootView = rootView;
    this.btnEntryClass = btnEntryClass;
    this.imgClassBg = imgClassBg;
    this.imgSign = imgSign;
    this.txtClassName = txtClassName;
    this.txtClassTime = txtClassTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCentreSchoolClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCentreSchoolClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below is the only attach step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_centre_school_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCentreSchoolClassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_entry_class;
      TextView btnEntryClass = (TextView) rootView.findViewById(id);
      if (btnEntryClass == null) {
        break missingId;
      }

      id = R.id.img_class_bg;
      ImageView imgClassBg = (ImageView) rootView.findViewById(id);
      if (imgClassBg == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = (ImageView) rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.txt_class_name;
      TextView txtClassName = (TextView) rootView.findViewById(id);
      if (txtClassName == null) {
        break missingId;
      }

      id = R.id.txt_class_time;
      TextView txtClassTime = (TextView) rootView.findViewById(id);
      if (txtClassTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root, as used by other bindings
      // here, would throw ClassCastException.
      return new ItemStudyCentreSchoolClassBinding((RelativeLayout) rootView, btnEntryClass,
          imgClassBg, imgSign, txtClassName, txtClassTime);
    }
    // id is the ID whose lookup returned null; with img_sign missing, the message names img_sign
    // even if txt_class_name is also absent, since the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
