/*
 * Turns the item_lessonpkg_not_buy_list layout into an object holding its LinearLayout root, a
 * RoundedImageView and four TextViews as final fields. Either inflate overload hands the new root
 * to bind. bind looks up the five children and builds the binding only if all are present;
 * otherwise it throws with the first absent ID.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemLessonpkgNotBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivLessonPhoto;

  @NonNull
  public final TextView txtLessonCls;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtLessonPrice;

  @NonNull
  public final TextView txtTeacherName;

  private ItemLessonpkgNotBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivLessonPhoto, @NonNull TextView txtLessonCls,
      @NonNull TextView txtLessonName, @NonNull TextView txtLessonPrice,
      @NonNull TextView txtTeacherName) {
    this.rootView = rootView;
    this.rivLessonPhoto = rivLessonPhoto;
    this.txtLessonCls = txtLessonCls;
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
  public static ItemLessonpkgNotBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonpkgNotBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The root is added to parent below only when
    // attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_lessonpkg_not_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonpkgNotBuyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, the break leaves it on the failing ID. For
    // instance, a layout lacking only txt_teacher_name gets through four lookups and then reports
    // txt_teacher_name.
    missingId: {
      id = R.id.riv_lesson_photo;
      // The lookup searches the root and all its descendants, so the RoundedImageView may sit at
      // any depth in the layout.
      RoundedImageView rivLessonPhoto = rootView.findViewById(id);
      if (rivLessonPhoto == null) {
        break missingId;
      }

      id = R.id.txt_lesson_cls;
      TextView txtLessonCls = rootView.findViewById(id);
      if (txtLessonCls == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_lesson_price;
      TextView txtLessonPrice = rootView.findViewById(id);
      if (txtLessonPrice == null) {
        break missingId;
      }

      id = R.id.txt_teacher_name;
      TextView txtTeacherName = rootView.findViewById(id);
      if (txtTeacherName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemLessonpkgNotBuyListBinding((LinearLayout) rootView, rivLessonPhoto,
          txtLessonCls, txtLessonName, txtLessonPrice, txtTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
