/*
 * Attaches the activity's one RecyclerView to its field by id and detaches it again through the
 * Unbinder contract; the one-argument constructor searches the window's decor view, so the content
 * view must already be set.
 */
package com.welmenix.solnenia.ui.activity.examplan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ExamPlanScoreActivity_ViewBinding implements Unbinder {
    private ExamPlanScoreActivity target;

    @UiThread
    public ExamPlanScoreActivity_ViewBinding(ExamPlanScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamPlanScoreActivity_ViewBinding(ExamPlanScoreActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has another type.
        target.rvExamPlanScore = Utils.findRequiredViewAsType(source, R.id.rv_exam_plan_score, "field 'rvExamPlanScore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamPlanScoreActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExamPlanScore = null;
    }
}
