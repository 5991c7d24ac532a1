/*
 * Looks up the activity's back and submit buttons, tab strip, pager and two layouts and stores
 * them in the activity's fields. Both buttons get click listeners that are built with this binding
 * and the target. The two clickable views are also kept in this binding's own fields, so unbind
 * can remove their listeners after the activity's fields are nulled. The one-argument constructor
 * must run after the content view is set, and unbind works only once.
 */
package com.welmenix.solnenia.ui.activity.examplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public class MyExamPlanActivity_ViewBinding implements Unbinder {
    private MyExamPlanActivity target;

    /**
     * Kept apart from target.btnBack because unbind nulls the target's fields before it detaches
     * the listeners.
     */
    private View backButtonView;
    private View submitButtonView;

    @UiThread
    public MyExamPlanActivity_ViewBinding(MyExamPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyExamPlanActivity_ViewBinding(MyExamPlanActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so a missing id fails with a
        // message naming both uses.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
        backButtonView = view;
        view.setOnClickListener(new SourceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit_question, "field 'btnSubmitQuestion' and method 'onViewClicked'");
        target.btnSubmitQuestion = Utils.castView(view, R.id.btn_submit_question, "field 'btnSubmitQuestion'", TextView.class);
        submitButtonView = view;
        view.setOnClickListener(new ButterKnife_Target_Listener(this, target));
        target.tabExamPlanType = Utils.findRequiredViewAsType(source, R.id.tab_exam_plan_type, "field 'tabExamPlanType'", TabLayout.class);
        target.vpExamPlanType = Utils.findRequiredViewAsType(source, R.id.vp_exam_plan_type, "field 'vpExamPlanType'", ViewPager.class);
        target.conExamPlan = Utils.findRequiredViewAsType(source, R.id.con_exam_plan, "field 'conExamPlan'", LinearLayout.class);
        target.conNoInfo = Utils.findRequiredViewAsType(source, R.id.con_no_info, "field 'conNoInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExamPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw above instead of touching views that
        // were already released.
        this.target = null;

        target.btnBack = null;
        target.btnSubmitQuestion = null;
        target.tabExamPlanType = null;
        target.vpExamPlanType = null;
        target.conExamPlan = null;
        target.conNoInfo = null;

        // Removing each listener drops the references it holds to this binding and to the
        // activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
