/*
 * Turns the item_lessonpkg_buy_list layout into an object whose final fields hold its LinearLayout
 * root and nine children: a LinearLayout, an ImageView, a ProgressBar, a RoundedImageView and five
 * TextViews. Callers get an instance from either inflate overload or from bind on a view that is
 * already inflated. Both routes end in bind, which is the only caller of the private constructor.
 * bind checks the children in a fixed order and stops at the first absent one, so a returned
 * binding never carries a null view.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemLessonpkgBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conLiveInfo;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final ProgressBar proStudy;

  @NonNull
  public final RoundedImageView rivLessonPhoto;

  @NonNull
  public final TextView txtCurStudy;

  @NonNull
  public final TextView txtLessonCls;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtLiveStatus;

  @NonNull
  public final TextView txtStudyPro;

  private ItemLessonpkgBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conLiveInfo, @NonNull ImageView imgLiveIcon,
      @NonNull ProgressBar proStudy, @NonNull RoundedImageView rivLessonPhoto,
      @NonNull TextView txtCurStudy, @NonNull TextView txtLessonCls,
      @NonNull TextView txtLessonName, @NonNull TextView txtLiveStatus,
      @NonNull TextView txtStudyPro) {
    this.rootView = rootView;
    this.conLiveInfo = conLiveInfo;
    this.imgLiveIcon = imgLiveIcon;
    this.proStudy = proStudy;
    this.rivLessonPhoto = rivLessonPhoto;
    this.txtCurStudy = txtCurStudy;
    this.txtLessonCls = txtLessonCls;
    this.txtLessonName = txtLessonName;
    this.txtLiveStatus = txtLiveStatus;
    this.txtStudyPro = txtStudyPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonpkgBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no container, so the root gets no parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonpkgBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent size the root while this method
    // decides on attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_lessonpkg_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonpkgBuyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported.
    // If pro_study and txt_live_status were both absent, the error names pro_study and the later
    // IDs are never searched.
    missingId: {
      id = R.id.con_live_info;
      LinearLayout conLiveInfo = rootView.findViewById(id);
      if (conLiveInfo == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      ImageView imgLiveIcon = rootView.findViewById(id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.pro_study;
      // findViewById is generic, so a view with this ID but of another class throws
      // ClassCastException on assignment instead of breaking to the missing-ID path.
      ProgressBar proStudy = rootView.findViewById(id);
      if (proStudy == null) {
        break missingId;
      }

      id = R.id.riv_lesson_photo;
      // riv_lesson_photo must be a RoundedImageView from com.solnenia.commonView, not a plain
      // ImageView.
      RoundedImageView rivLessonPhoto = rootView.findViewById(id);
      if (rivLessonPhoto == null) {
        break missingId;
      }

      id = R.id.txt_cur_study;
      TextView txtCurStudy = rootView.findViewById(id);
      if (txtCurStudy == null) {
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

      id = R.id.txt_live_status;
      TextView txtLiveStatus = rootView.findViewById(id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = R.id.txt_study_pro;
      TextView txtStudyPro = rootView.findViewById(id);
      if (txtStudyPro == null) {
        break missingId;
      }

      return new ItemLessonpkgBuyListBinding((LinearLayout) rootView, conLiveInfo, imgLiveIcon,
          proStudy, rivLessonPhoto, txtCurStudy, txtLessonCls, txtLessonName, txtLiveStatus,
          txtStudyPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
