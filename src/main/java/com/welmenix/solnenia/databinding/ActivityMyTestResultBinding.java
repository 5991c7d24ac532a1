/*
 * Binds the activity_my_test_result layout, whose root is a RelativeLayout, exposing thirteen
 * children: three TextView buttons, three LinearLayout containers, the con_toolbar RelativeLayout,
 * a RoundProgressBar and five more TextViews. Views come either from inflating the layout or from
 * a tree passed to bind. In both cases bind checks every id in sequence and records the one being
 * checked. Only when all thirteen exist does it build the binding through the private constructor,
 * and since the fields are final and set once, the binding stays tied to one inflated tree.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RoundProgressBar;

public final class ActivityMyTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAllAnalysis;

  @NonNull
  public final TextView btnErrorAnalysis;

  @NonNull
  public final TextView btnTestBack;

  @NonNull
  public final LinearLayout conAnswerCardItem;

  @NonNull
  public final LinearLayout conBtn;

  @NonNull
  public final LinearLayout conPro;

  @NonNull
  public final RelativeLayout conToolbar;

  @NonNull
  public final RoundProgressBar proStudyProgress;

  @NonNull
  public final TextView txtAnswerCard;

  @NonNull
  public final TextView txtRightNum;

  @NonNull
  public final TextView txtSurePro;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalNum;

  private ActivityMyTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAllAnalysis, @NonNull TextView btnErrorAnalysis,
      @NonNull TextView btnTestBack, @NonNull LinearLayout conAnswerCardItem,
      @NonNull LinearLayout conBtn, @NonNull LinearLayout conPro,
      @NonNull RelativeLayout conToolbar, @NonNull RoundProgressBar proStudyProgress,
      @NonNull TextView txtAnswerCard, @NonNull TextView txtRightNum,
      @NonNull TextView txtSurePro, @NonNull TextView txtTitle, @NonNull TextView txtTotalNum) {
    this.rootView = rootView;
    this.btnAllAnalysis = btnAllAnalysis;
    this.btnErrorAnalysis = btnErrorAnalysis;
    this.btnTestBack = btnTestBack;
    this.conAnswerCardItem = conAnswerCardItem;
    this.conBtn = conBtn;
    this.conPro = conPro;
    this.conToolbar = conToolbar;
    this.proStudyProgress = proStudyProgress;
    this.txtAnswerCard = txtAnswerCard;
    this.txtRightNum = txtRightNum;
    this.txtSurePro = txtSurePro;
    this.txtTitle = txtTitle;
    this.txtTotalNum = txtTotalNum;
  }

  /**
   * Declared with the RelativeLayout return type instead of View, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching; the caller
    // then places getRoot, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the RelativeLayout root itself. With true it would
    // return the parent, and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_my_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Thirteen lookups run in the order below. For example, if con_btn and txt_title are both
    // absent, con_btn is reported and nothing after it is searched.
    missingId: {
      id = R.id.btn_all_analysis;
      TextView btnAllAnalysis = rootView.findViewById(id);
      if (btnAllAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_error_analysis;
      TextView btnErrorAnalysis = rootView.findViewById(id);
      if (btnErrorAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_test_back;
      TextView btnTestBack = rootView.findViewById(id);
      if (btnTestBack == null) {
        break missingId;
      }

      id = R.id.con_answer_card_item;
      LinearLayout conAnswerCardItem = rootView.findViewById(id);
      if (conAnswerCardItem == null) {
        break missingId;
      }

      id = R.id.con_btn;
      LinearLayout conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.con_pro;
      LinearLayout conPro = rootView.findViewById(id);
      if (conPro == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      // conToolbar is found with the same search over the whole tree, so it may sit at any depth
      // under the root, not only as a direct child.
      RelativeLayout conToolbar = rootView.findViewById(id);
      if (conToolbar == null) {
        break missingId;
      }

      id = R.id.pro_study_progress;
      RoundProgressBar proStudyProgress = rootView.findViewById(id);
      if (proStudyProgress == null) {
        break missingId;
      }

      id = R.id.txt_answer_card;
      TextView txtAnswerCard = rootView.findViewById(id);
      if (txtAnswerCard == null) {
        break missingId;
      }

      id = R.id.txt_right_num;
      TextView txtRightNum = rootView.findViewById(id);
      if (txtRightNum == null) {
        break missingId;
      }

      id = R.id.txt_sure_pro;
      TextView txtSurePro = rootView.findViewById(id);
      if (txtSurePro == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalNum = rootView.findViewById(id);
      if (txtTotalNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's type; a root of any other type
      // throws ClassCastException only after every lookup has passed.
      return new ActivityMyTestResultBinding((RelativeLayout) rootView, btnAllAnalysis,
          btnErrorAnalysis, btnTestBack, conAnswerCardItem, conBtn, conPro, conToolbar,
          proStudyProgress, txtAnswerCard, txtRightNum, txtSurePro, txtTitle, txtTotalNum);
    }
    // id still holds the value set just before the failing lookup, and that is the id named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
