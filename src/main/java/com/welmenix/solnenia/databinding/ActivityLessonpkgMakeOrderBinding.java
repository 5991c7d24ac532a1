/*
 * Wraps the view tree of the activity_lessonpkg_make_order layout so callers reach its thirteen
 * views through typed final fields instead of repeated lookups. The constructor is private, so an
 * instance comes only from inflate, which inflates the layout and passes the root to bind, or from
 * bind called on a root that is already inflated. bind looks up every view by id once, in a fixed
 * order, and either returns a fully populated binding or throws. As a result no field of a
 * returned instance is ever null.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ActivityLessonpkgMakeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMakeOrder;

  @NonNull
  public final RelativeLayout conLessonPhoto;

  @NonNull
  public final ImageView imgLessonpkgWarning;

  @NonNull
  public final RoundedImageView rivLessonPhoto;

  @NonNull
  public final RecyclerView rlLessonpkgList;

  @NonNull
  public final TextView txtLessonTitle;

  @NonNull
  public final TextView txtLessonpkgCount;

  @NonNull
  public final TextView txtLessonpkgDate;

  @NonNull
  public final TextView txtLessonpkgLessonCount;

  @NonNull
  public final TextView txtOffMoney;

  @NonNull
  public final BitterTextView txtOffPrice;

  @NonNull
  public final BitterTextView txtOriginalPrice;

  @NonNull
  public final BitterTextView txtSurePrice;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it just stores the references
   * it receives.
   */
  private ActivityLessonpkgMakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMakeOrder, @NonNull RelativeLayout conLessonPhoto,
      @NonNull ImageView imgLessonpkgWarning, @NonNull RoundedImageView rivLessonPhoto,
      @NonNull RecyclerView rlLessonpkgList, @NonNull TextView txtLessonTitle,
      @NonNull TextView txtLessonpkgCount, @NonNull TextView txtLessonpkgDate,
      @NonNull TextView txtLessonpkgLessonCount, @NonNull TextView txtOffMoney,
      @NonNull BitterTextView txtOffPrice, @NonNull BitterTextView txtOriginalPrice,
      @NonNull BitterTextView txtSurePrice) {
    this.rootView = rootView;
    this.btnMakeOrder = btnMakeOrder;
    this.conLessonPhoto = conLessonPhoto;
    this.imgLessonpkgWarning = imgLessonpkgWarning;
    this.rivLessonPhoto = rivLessonPhoto;
    this.rlLessonpkgList = rlLessonpkgList;
    this.txtLessonTitle = txtLessonTitle;
    this.txtLessonpkgCount = txtLessonpkgCount;
    this.txtLessonpkgDate = txtLessonpkgDate;
    this.txtLessonpkgLessonCount = txtLessonpkgLessonCount;
    this.txtOffMoney = txtOffMoney;
    this.txtOffPrice = txtOffPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtSurePrice = txtSurePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, already typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLessonpkgMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout root get no container to build
    // LayoutParams from, and the view is not attached anywhere; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonpkgMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's own root rather
    // than parent; parent is still used to build matching layout params. With true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_lessonpkg_make_order, parent, false);
    // Attaching by hand after inflation keeps root as the bound view; with attachToParent true,
    // parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an id is missing the exception is thrown while root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonpkgMakeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id; the only other way out of the block is the return at its end.
    missingId: {
      id = R.id.btn_make_order;
      TextView btnMakeOrder = rootView.findViewById(id);
      if (btnMakeOrder == null) {
        break missingId;
      }

      id = R.id.con_lesson_photo;
      RelativeLayout conLessonPhoto = rootView.findViewById(id);
      if (conLessonPhoto == null) {
        break missingId;
      }

      // The field imgLessonpkgWarning is bound from the id img_lessonpkg_wraning; renaming only
      // one side of that pair makes this lookup return null.
      id = R.id.img_lessonpkg_wraning;
      ImageView imgLessonpkgWarning = rootView.findViewById(id);
      if (imgLessonpkgWarning == null) {
        break missingId;
      }

      id = R.id.riv_lesson_photo;
      // findViewById returns a generic type that is cast on assignment, so a view of another class
      // under this id throws ClassCastException rather than yielding null.
      RoundedImageView rivLessonPhoto = rootView.findViewById(id);
      if (rivLessonPhoto == null) {
        break missingId;
      }

      id = R.id.rl_lessonpkg_list;
      RecyclerView rlLessonpkgList = rootView.findViewById(id);
      if (rlLessonpkgList == null) {
        break missingId;
      }

      id = R.id.txt_lesson_title;
      TextView txtLessonTitle = rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_count;
      TextView txtLessonpkgCount = rootView.findViewById(id);
      if (txtLessonpkgCount == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_date;
      TextView txtLessonpkgDate = rootView.findViewById(id);
      if (txtLessonpkgDate == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_lesson_count;
      TextView txtLessonpkgLessonCount = rootView.findViewById(id);
      if (txtLessonpkgLessonCount == null) {
        break missingId;
      }

      id = R.id.txt_off_money;
      TextView txtOffMoney = rootView.findViewById(id);
      if (txtOffMoney == null) {
        break missingId;
      }

      id = R.id.txt_off_price;
      BitterTextView txtOffPrice = rootView.findViewById(id);
      if (txtOffPrice == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      BitterTextView txtOriginalPrice = rootView.findViewById(id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txt_sure_price;
      BitterTextView txtSurePrice = rootView.findViewById(id);
      if (txtSurePrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind is handed a root that is not a LinearLayout.
      return new ActivityLessonpkgMakeOrderBinding((LinearLayout) rootView, btnMakeOrder,
          conLessonPhoto, imgLessonpkgWarning, rivLessonPhoto, rlLessonpkgList, txtLessonTitle,
          txtLessonpkgCount, txtLessonpkgDate, txtLessonpkgLessonCount, txtOffMoney, txtOffPrice,
          txtOriginalPrice, txtSurePrice);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/txt_sure_price when only the last lookup failed, so the message shows the id name instead
    // of its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the lookup order above is reported; if several are absent, each
    // fix reveals the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
