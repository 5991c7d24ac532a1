/*
 * Binds the activity_lessonpkg_info layout: seventeen required views under a LinearLayout root,
 * among them a material TabLayout, a ViewPager, two custom BitterTextView price fields and several
 * containers and text views. The one-argument inflate delegates with no parent; the three-argument
 * one inflates the layout, attaches it if asked, and hands the root to bind. bind searches for
 * each view by ID in declaration order and constructs the binding only after all seventeen have
 * been found, so the final public fields are never null. On the first missing view, bind throws at
 * once and the later views are not searched.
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
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLessonpkgInfoBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnTalkQq;

  @NonNull
  public final LinearLayout conLessonpkgBuy;

  @NonNull
  public final LinearLayout conLessonpkgInfo;

  @NonNull
  public final LinearLayout conLessonpkgPrice;

  @NonNull
  public final RelativeLayout conLessonpkgTop;

  @NonNull
  public final ImageView imgLessonpkgPhoto;

  @NonNull
  public final TabLayout tabLessonpkg;

  @NonNull
  public final TextView txtBuyNum;

  @NonNull
  public final TextView txtLessonpkgDate;

  @NonNull
  public final TextView txtLessonpkgLimits;

  @NonNull
  public final TextView txtLessonpkgName;

  @NonNull
  public final BitterTextView txtOffPrice;

  @NonNull
  public final BitterTextView txtOriginalPrice;

  @NonNull
  public final ViewPager vpLessonpkg;

  private ActivityLessonpkgInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnBuyNow, @NonNull TextView btnTalkQq,
      @NonNull LinearLayout conLessonpkgBuy, @NonNull LinearLayout conLessonpkgInfo,
      @NonNull LinearLayout conLessonpkgPrice, @NonNull RelativeLayout conLessonpkgTop,
      @NonNull ImageView imgLessonpkgPhoto, @NonNull TabLayout tabLessonpkg,
      @NonNull TextView txtBuyNum, @NonNull TextView txtLessonpkgDate,
      @NonNull TextView txtLessonpkgLimits, @NonNull TextView txtLessonpkgName,
      @NonNull BitterTextView txtOffPrice, @NonNull BitterTextView txtOriginalPrice,
      @NonNull ViewPager vpLessonpkg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuyNow = btnBuyNow;
    this.btnTalkQq = btnTalkQq;
    this.conLessonpkgBuy = conLessonpkgBuy;
    this.conLessonpkgInfo = conLessonpkgInfo;
    this.conLessonpkgPrice = conLessonpkgPrice;
    this.conLessonpkgTop = conLessonpkgTop;
    this.imgLessonpkgPhoto = imgLessonpkgPhoto;
    this.tabLessonpkg = tabLessonpkg;
    this.txtBuyNum = txtBuyNum;
    this.txtLessonpkgDate = txtLessonpkgDate;
    this.txtLessonpkgLimits = txtLessonpkgLimits;
    this.txtLessonpkgName = txtLessonpkgName;
    this.txtOffPrice = txtOffPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.vpLessonpkg = vpLessonpkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonpkgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params, so the caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonpkgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses parent only for layout params, and the
    // root is added below so that the same object can be passed to bind.
    View root = inflater.inflate(R.layout.activity_lessonpkg_info, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonpkgInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the ID of the first view not found. For
    // example, if everything before tab_lessonpkg exists but tab_lessonpkg does not, the exception
    // names tab_lessonpkg and the eight later lookups never run.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_talk_qq;
      TextView btnTalkQq = rootView.findViewById(id);
      if (btnTalkQq == null) {
        break missingId;
      }

      id = R.id.con_lessonpkg_buy;
      LinearLayout conLessonpkgBuy = rootView.findViewById(id);
      if (conLessonpkgBuy == null) {
        break missingId;
      }

      id = R.id.con_lessonpkg_info;
      LinearLayout conLessonpkgInfo = rootView.findViewById(id);
      if (conLessonpkgInfo == null) {
        break missingId;
      }

      id = R.id.con_lessonpkg_price;
      LinearLayout conLessonpkgPrice = rootView.findViewById(id);
      if (conLessonpkgPrice == null) {
        break missingId;
      }

      id = R.id.con_lessonpkg_top;
      RelativeLayout conLessonpkgTop = rootView.findViewById(id);
      if (conLessonpkgTop == null) {
        break missingId;
      }

      id = R.id.img_lessonpkg_photo;
      ImageView imgLessonpkgPhoto = rootView.findViewById(id);
      if (imgLessonpkgPhoto == null) {
        break missingId;
      }

      id = R.id.tab_lessonpkg;
      // The result is cast to the Material Components TabLayout on assignment, so the view with
      // this ID must be that class or a subclass, or ClassCastException is thrown.
      TabLayout tabLessonpkg = rootView.findViewById(id);
      if (tabLessonpkg == null) {
        break missingId;
      }

      id = R.id.txt_buy_num;
      TextView txtBuyNum = rootView.findViewById(id);
      if (txtBuyNum == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_date;
      TextView txtLessonpkgDate = rootView.findViewById(id);
      if (txtLessonpkgDate == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_limits;
      TextView txtLessonpkgLimits = rootView.findViewById(id);
      if (txtLessonpkgLimits == null) {
        break missingId;
      }

      id = R.id.txt_lessonpkg_name;
      TextView txtLessonpkgName = rootView.findViewById(id);
      if (txtLessonpkgName == null) {
        break missingId;
      }

      id = R.id.txt_off_price;
      // Both price fields use the same custom BitterTextView type; each is found by its own ID and
      // cast on assignment, so a plain TextView under either ID throws ClassCastException.
      BitterTextView txtOffPrice = rootView.findViewById(id);
      if (txtOffPrice == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      BitterTextView txtOriginalPrice = rootView.findViewById(id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.vp_lessonpkg;
      ViewPager vpLessonpkg = rootView.findViewById(id);
      if (vpLessonpkg == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException, even after all seventeen views were found.
      return new ActivityLessonpkgInfoBinding((LinearLayout) rootView, btnBack, btnBuyNow,
          btnTalkQq, conLessonpkgBuy, conLessonpkgInfo, conLessonpkgPrice, conLessonpkgTop,
          imgLessonpkgPhoto, tabLessonpkg, txtBuyNum, txtLessonpkgDate, txtLessonpkgLimits,
          txtLessonpkgName, txtOffPrice, txtOriginalPrice, vpLessonpkg);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
