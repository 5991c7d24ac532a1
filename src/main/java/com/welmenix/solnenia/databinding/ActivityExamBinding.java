/*
 * Binds the exam screen layout, whose root is a RelativeLayout, to sixteen typed children. These
 * are image and text buttons, toolbar, title, tool and tip containers, the text views txtName,
 * txtTime, txtCurNum and txtTotalNum, a TestSettingView and a ViewPager. inflate creates the tree
 * from activity_exam and delegates to bind. bind resolves each child in declaration order and
 * throws with the first id it cannot find, so every public field of a returned binding is
 * non-null.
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
import com.welmenix.solnenia.ui.view.test.TestSettingView;

/**
 * <p>考试 </p>
 */
public final class ActivityExamBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns that type, so callers can use it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * btnAnswerCard is an ImageView and txtAnswerCard is a separate TextView. Each has its own id
   * and its own lookup in bind.
   */
  @NonNull
  public final ImageView btnAnswerCard;

  @NonNull
  public final ImageView btnCloseTip;

  @NonNull
  public final ImageView btnIndex;

  /**
   * btnTestBack and btnTestSet are TextViews, while btnAnswerCard, btnCloseTip and btnIndex are
   * ImageViews. A layout that swaps these types fails the implicit cast in bind.
   */
  @NonNull
  public final TextView btnTestBack;

  @NonNull
  public final TextView btnTestSet;

  @NonNull
  public final RelativeLayout conTip;

  @NonNull
  public final LinearLayout conTitleName;

  @NonNull
  public final LinearLayout conTool;

  @NonNull
  public final RelativeLayout conToolbar;

  @NonNull
  public final TextView txtAnswerCard;

  @NonNull
  public final TextView txtCurNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalNum;

  /**
   * TestSettingView comes from the project's ui.view.test package and is bound from
   * view_test_setting, an id that does not match the field name.
   */
  @NonNull
  public final TestSettingView testSettingView;

  /**
   * Bound from vp_test_item. The field name does not follow that id, so search by the id when
   * tracing the layout.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityExamBinding(@NonNull RelativeLayout root, @NonNull ImageView btnAnswerCard,
      @NonNull ImageView btnCloseTip, @NonNull ImageView btnIndex, @NonNull TextView btnTestBack,
      @NonNull TextView btnTestSet, @NonNull RelativeLayout conTip,
      @NonNull LinearLayout conTitleName, @NonNull LinearLayout conTool,
      @NonNull RelativeLayout conToolbar, @NonNull TextView txtAnswerCard,
      @NonNull TextView txtCurNum, @NonNull TextView txtName, @NonNull TextView txtTime,
      @NonNull TextView txtTotalNum, @NonNull TestSettingView testSettingView,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.btnAnswerCard = btnAnswerCard;
    this.btnCloseTip = btnCloseTip;
    this.btnIndex = btnIndex;
    this.btnTestBack = btnTestBack;
    this.btnTestSet = btnTestSet;
    this.conTip = conTip;
    this.conTitleName = conTitleName;
    this.conTool = conTool;
    this.conToolbar = conToolbar;
    this.txtAnswerCard = txtAnswerCard;
    this.txtCurNum = txtCurNum;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtTotalNum = txtTotalNum;
    this.testSettingView = testSettingView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. The addView below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The sixteen lookups run in field order. That order fixes which id appears in the exception
      // when several are missing.
      id = R.id.btn_answer_card;
      ImageView btnAnswerCard = rootView.findViewById(id);
      if (btnAnswerCard == null) {
        break missingId;
      }

      id = R.id.btn_close_tip;
      ImageView btnCloseTip = rootView.findViewById(id);
      if (btnCloseTip == null) {
        break missingId;
      }

      id = R.id.btn_index;
      ImageView btnIndex = rootView.findViewById(id);
      if (btnIndex == null) {
        break missingId;
      }

      id = R.id.btn_test_back;
      TextView btnTestBack = rootView.findViewById(id);
      if (btnTestBack == null) {
        break missingId;
      }

      id = R.id.btn_test_set;
      TextView btnTestSet = rootView.findViewById(id);
      if (btnTestSet == null) {
        break missingId;
      }

      id = R.id.con_tip;
      RelativeLayout conTip = rootView.findViewById(id);
      if (conTip == null) {
        break missingId;
      }

      id = R.id.con_title_name;
      LinearLayout conTitleName = rootView.findViewById(id);
      if (conTitleName == null) {
        break missingId;
      }

      id = R.id.con_tool;
      LinearLayout conTool = rootView.findViewById(id);
      if (conTool == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      RelativeLayout conToolbar = rootView.findViewById(id);
      if (conToolbar == null) {
        break missingId;
      }

      id = R.id.txt_answer_card;
      TextView txtAnswerCard = rootView.findViewById(id);
      if (txtAnswerCard == null) {
        break missingId;
      }

      id = R.id.txt_cur_num;
      TextView txtCurNum = rootView.findViewById(id);
      if (txtCurNum == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalNum = rootView.findViewById(id);
      if (txtTotalNum == null) {
        break missingId;
      }

      id = R.id.view_test_setting;
      TestSettingView testSettingView = rootView.findViewById(id);
      if (testSettingView == null) {
        break missingId;
      }

      id = R.id.vp_test_item;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // sixteen lookups have passed.
      return new ActivityExamBinding((RelativeLayout) rootView, btnAnswerCard, btnCloseTip,
          btnIndex, btnTestBack, btnTestSet, conTip, conTitleName, conTool, conToolbar,
          txtAnswerCard, txtCurNum, txtName, txtTime, txtTotalNum, testSettingView, viewPager);
    }
    // For example, a layout lacking both con_tool and txt_time reports con_tool, because con_tool
    // is checked first and the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
