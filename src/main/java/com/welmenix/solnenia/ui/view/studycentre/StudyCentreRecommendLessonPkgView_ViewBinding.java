/*
 * Binds a StudyCentreRecommendLessonPkgView's more button, here a LinearLayout, and its
 * recommended-package RecyclerView, and sets a click listener on the button. The button is kept in
 * its own field, so unbind can remove that listener after clearing the target's fields. A second
 * unbind throws.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class StudyCentreRecommendLessonPkgView_ViewBinding implements Unbinder {
    private StudyCentreRecommendLessonPkgView target;

    private View btnMoreView;

    @UiThread
    public StudyCentreRecommendLessonPkgView_ViewBinding(StudyCentreRecommendLessonPkgView target) {
        this(target, target);
    }

    @UiThread
    public StudyCentreRecommendLessonPkgView_ViewBinding(final StudyCentreRecommendLessonPkgView target, View source) {
        this.target = target;

        View view;
        // The description names both the field and onViewClicked, so a failed lookup's message
        // points at both.
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
        target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
        btnMoreView = view;
        // The listener receives this binding and the target, and it stays until unbind.
        view.setOnClickListener(new RecommendLessonPkgMoreClickListener(this, target));
        target.rvRecommendLessonpkg = Utils.findRequiredViewAsType(source, R.id.rv_recommend_lessonpkg, "field 'rvRecommendLessonpkg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreRecommendLessonPkgView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMore = null;
        target.rvRecommendLessonpkg = null;

        // Runs only on the first unbind, so btnMoreView is still non-null here.
        btnMoreView.setOnClickListener(null);
        btnMoreView = null;
    }
}
