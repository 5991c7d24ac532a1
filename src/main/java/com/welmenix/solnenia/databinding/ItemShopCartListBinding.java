/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout: a check
 * box, a nested LinearLayout, a RoundedImageView and three TextViews. Both inflate overloads
 * create the view hierarchy and pass it to bind, which looks up each child by ID and builds an
 * instance only once all six are found. The fields are final and set once, so a caller can keep
 * the binding and read them without further lookups.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemShopCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnSelected;

  @NonNull
  public final LinearLayout conLessonInfo;

  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtLessonPrice;

  @NonNull
  public final TextView txtTeacherName;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them because bind already has.
   */
  private ItemShopCartListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnSelected,
      @NonNull LinearLayout conLessonInfo, @NonNull RoundedImageView imgLesson,
      @NonNull TextView txtLessonName, @NonNull TextView txtLessonPrice,
      @NonNull TextView txtTeacherName) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.conLessonInfo = conLessonInfo;
    this.imgLesson = imgLesson;
    this.txtLessonName = txtLessonName;
    this.txtLessonPrice = txtLessonPrice;
    this.txtTeacherName = txtTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params from a container, so layout
    // attributes on the root element are dropped; prefer the three-argument form when the target
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from the parent without attaching the view;
    // attaching happens below only when asked, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_shop_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_selected;
      CheckBox btnSelected = (CheckBox) rootView.findViewById(id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.con_lesson_info;
      LinearLayout conLessonInfo = (LinearLayout) rootView.findViewById(id);
      if (conLessonInfo == null) {
        break missingId;
      }

      id = R.id.img_lesson;
      RoundedImageView imgLesson = (RoundedImageView) rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = (TextView) rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_lesson_price;
      TextView txtLessonPrice = (TextView) rootView.findViewById(id);
      if (txtLessonPrice == null) {
        break missingId;
      }

      id = R.id.txt_teacher_name;
      TextView txtTeacherName = (TextView) rootView.findViewById(id);
      if (txtTeacherName == null) {
        break missingId;
      }

      return new ItemShopCartListBinding((LinearLayout) rootView, btnSelected, conLessonInfo,
          imgLesson, txtLessonName, txtLessonPrice, txtTeacherName);
    }
    // Reached only through a break, when id still holds the last ID tried; for example, if
    // btn_selected and con_lesson_info are found but img_lesson is not, the message names
    // img_lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
