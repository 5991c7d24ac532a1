/*
 * Binds the exam-plan layout to typed fields: a LinearLayout root with back and submit-question
 * TextViews, a LinearLayout container, a TabLayout, a ViewPager, and a view under con_no_info.
 * That last view is wrapped in its own ViewEmptyBinding. inflate builds the tree from
 * activity_my_exam_plan and passes its root to bind. bind checks the six ids in order, building
 * the nested binding as soon as its view is found. It throws NullPointerException naming the first
 * id that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyExamPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout examPlanContainer;

  @NonNull
  public final ViewPager examPlanPager;

  @NonNull
  public final TabLayout examPlanTabs;

  /**
   * Holds the nested binding made from the view under con_no_info, not that View itself.
   */
  @NonNull
  public final ViewEmptyBinding noInfo;

  @NonNull
  public final TextView submitQuestionButton;

  private ActivityMyExamPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView submitQuestionButton, @NonNull LinearLayout examPlanContainer,
      @NonNull ViewEmptyBinding noInfo, @NonNull TabLayout examPlanTabs,
      @NonNull ViewPager examPlanPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitQuestionButton = submitQuestionButton;
    this.examPlanContainer = examPlanContainer;
    this.noInfo = noInfo;
    this.examPlanTabs = examPlanTabs;
    this.examPlanPager = examPlanPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the return value, so bind searches and casts that
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_exam_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_submit_question;
      TextView submitQuestionButton = rootView.findViewById(id);
      if (submitQuestionButton == null) {
        break missingId;
      }

      id = R.id.con_exam_plan;
      LinearLayout examPlanContainer = rootView.findViewById(id);
      if (examPlanContainer == null) {
        break missingId;
      }

      id = R.id.con_no_info;
      // Looked up as a plain View because it is handed to ViewEmptyBinding.bind instead of being
      // stored directly.
      View noInfo = rootView.findViewById(id);
      if (noInfo == null) {
        break missingId;
      }
      // Runs before the tab and pager ids are checked, so the nested bind happens even when a
      // later lookup then fails and this method throws.
      ViewEmptyBinding binding_noInfo = ViewEmptyBinding.bind(noInfo);

      id = R.id.tab_exam_plan_type;
      TabLayout examPlanTabs = rootView.findViewById(id);
      if (examPlanTabs == null) {
        break missingId;
      }

      id = R.id.vp_exam_plan_type;
      ViewPager examPlanPager = rootView.findViewById(id);
      if (examPlanPager == null) {
        break missingId;
      }

      // Parameter order matches the lookup order above; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityMyExamPlanBinding((LinearLayout) rootView, backButton,
          submitQuestionButton, examPlanContainer, binding_noInfo, examPlanTabs, examPlanPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
