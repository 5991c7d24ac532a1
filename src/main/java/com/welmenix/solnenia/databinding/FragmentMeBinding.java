/*
 * Binds the profile tab's views to typed fields: eighteen children plus the LinearLayout root.
 * inflate inflates the layout and calls bind, and bind looks up each id in a fixed order. The
 * private constructor runs only after every lookup succeeds, so every field of a returned instance
 * is non-null. Several fields share a view type, so their order in the constructor call is all
 * that keeps each field matched to its view.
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
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

/**
 * Binds R.layout.fragment_me, the profile tab: the user's head, name, school and points badge, and the entries below.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout and not a TextView. If the layout changes this element's type, the field's
   * type must change with it.
   */
  @NonNull
  public final RelativeLayout btnAboutUs;

  @NonNull
  public final RelativeLayout btnFeedback;

  @NonNull
  public final RelativeLayout btnHelp;

  /**
   * A LinearLayout, the same container type as btnMyExamPlan and btnMyInfoEdit.
   */
  @NonNull
  public final LinearLayout btnInfoPerfect;

  @NonNull
  public final RelativeLayout btnMyCollect;

  /**
   * Typed as TextView, the same as btnMyOrder, btnMyShopCart and vipBadge, unlike the
   * RelativeLayout entries above.
   */
  @NonNull
  public final TextView btnMyCoupon;

  @NonNull
  public final LinearLayout btnMyExamPlan;

  @NonNull
  public final LinearLayout btnMyInfoEdit;

  @NonNull
  public final RelativeLayout btnMyMessage;

  @NonNull
  public final TextView btnMyOrder;

  @NonNull
  public final RelativeLayout btnMyQuestion;

  @NonNull
  public final TextView btnMyShopCart;

  /**
   * The only plain ImageView among the fields.
   */
  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final RelativeLayout btnShare;

  /**
   * Uses RoundedImageView, so the view with id img_user_head must be of that type or a subclass.
   */
  @NonNull
  public final RoundedImageView imgUserHead;

  /**
   * Backed by the id txt_user_name, not by an id named after the field.
   */
  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtSchool;

  /**
   * Backed by the id btn_my_integral.
   */
  @NonNull
  public final TextView vipBadge;

  /**
   * Many parameters share a type; for example, seven are RelativeLayout. Swapping two arguments of
   * the same type in bind would still compile, but it would wire the wrong views to these fields.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAboutUs,
      @NonNull RelativeLayout btnFeedback,
      @NonNull RelativeLayout btnHelp,
      @NonNull LinearLayout btnInfoPerfect,
      @NonNull RelativeLayout btnMyCollect,
      @NonNull TextView btnMyCoupon,
      @NonNull LinearLayout btnMyExamPlan,
      @NonNull LinearLayout btnMyInfoEdit,
      @NonNull RelativeLayout btnMyMessage,
      @NonNull TextView btnMyOrder,
      @NonNull RelativeLayout btnMyQuestion,
      @NonNull TextView btnMyShopCart,
      @NonNull ImageView btnSet,
      @NonNull RelativeLayout btnShare,
      @NonNull RoundedImageView imgUserHead,
      @NonNull TextView txtNickname,
      @NonNull TextView txtSchool,
      @NonNull TextView vipBadge) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnFeedback = btnFeedback;
    this.btnHelp = btnHelp;
    this.btnInfoPerfect = btnInfoPerfect;
    this.btnMyCollect = btnMyCollect;
    this.btnMyCoupon = btnMyCoupon;
    this.btnMyExamPlan = btnMyExamPlan;
    this.btnMyInfoEdit = btnMyInfoEdit;
    this.btnMyMessage = btnMyMessage;
    this.btnMyOrder = btnMyOrder;
    this.btnMyQuestion = btnMyQuestion;
    this.btnMyShopCart = btnMyShopCart;
    this.btnSet = btnSet;
    this.btnShare = btnShare;
    this.imgUserHead = imgUserHead;
    this.txtNickname = txtNickname;
    this.txtSchool = txtSchool;
    this.vipBadge = vipBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives this layout's root and not the parent.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in the order shown, and the first failure breaks out with its id.
    // For example, if btn_help and btn_set are both missing, the message names btn_help, because
    // btn_help is the third check and the block exits before btn_set is reached.
    missingId: {
      id = R.id.btn_about_us;
      RelativeLayout btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      RelativeLayout btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_help;
      RelativeLayout btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_info_perfect;
      LinearLayout btnInfoPerfect = rootView.findViewById(id);
      if (btnInfoPerfect == null) {
        break missingId;
      }

      id = R.id.btn_my_collect;
      RelativeLayout btnMyCollect = rootView.findViewById(id);
      if (btnMyCollect == null) {
        break missingId;
      }

      id = R.id.btn_my_coupon;
      TextView btnMyCoupon = rootView.findViewById(id);
      if (btnMyCoupon == null) {
        break missingId;
      }

      id = R.id.btn_my_exam_plan;
      LinearLayout btnMyExamPlan = rootView.findViewById(id);
      if (btnMyExamPlan == null) {
        break missingId;
      }

      id = R.id.btn_my_info_edit;
      LinearLayout btnMyInfoEdit = rootView.findViewById(id);
      if (btnMyInfoEdit == null) {
        break missingId;
      }

      id = R.id.btn_my_message;
      RelativeLayout btnMyMessage = rootView.findViewById(id);
      if (btnMyMessage == null) {
        break missingId;
      }

      id = R.id.btn_my_order;
      TextView btnMyOrder = rootView.findViewById(id);
      if (btnMyOrder == null) {
        break missingId;
      }

      id = R.id.btn_my_question;
      RelativeLayout btnMyQuestion = rootView.findViewById(id);
      if (btnMyQuestion == null) {
        break missingId;
      }

      id = R.id.btn_my_shop_cart;
      TextView btnMyShopCart = rootView.findViewById(id);
      if (btnMyShopCart == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      RoundedImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      // The id here is txt_user_name, although the local and the field are called txtNickname.
      id = R.id.txt_user_name;
      TextView txtNickname = rootView.findViewById(id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_school;
      TextView txtSchool = rootView.findViewById(id);
      if (txtSchool == null) {
        break missingId;
      }

      // The id here is btn_my_integral, although the local and the field are called vipBadge.
      id = R.id.btn_my_integral;
      TextView vipBadge = rootView.findViewById(id);
      if (vipBadge == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FragmentMeBinding((LinearLayout) rootView, btnAboutUs, btnFeedback, btnHelp, btnInfoPerfect, btnMyCollect, btnMyCoupon, btnMyExamPlan, btnMyInfoEdit, btnMyMessage, btnMyOrder, btnMyQuestion, btnMyShopCart, btnSet, btnShare, imgUserHead, txtNickname, txtSchool, vipBadge);
    }
    // Reached only through a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
