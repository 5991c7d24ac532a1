/*
 * Binds a StudyCentreLessonView's more-lessons RelativeLayout and item-list LinearLayout, and puts
 * a click listener on the RelativeLayout. The clicked view is kept in its own field, so unbind can
 * detach the listener after clearing the target's fields.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class StudyCentreLessonView_ViewBinding implements Unbinder {
    private StudyCentreLessonView target;

    private View btnMoreLessonView;

    @UiThread
    public StudyCentreLessonView_ViewBinding(StudyCentreLessonView target) {
        this(target, target);
    }

    @UiThread
    public StudyCentreLessonView_ViewBinding(final StudyCentreLessonView target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first, so one reference serves the cast, the stored field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_more_lesson, "field 'btnMoreLesson' and method 'onViewClicked'");
        target.btnMoreLesson = Utils.castView(view, R.id.btn_more_lesson, "field 'btnMoreLesson'", RelativeLayout.class);
        btnMoreLessonView = view;
        // The listener is given this binding and the target, and unbind removes it.
        view.setOnClickListener(new FailCancelClickListener(this, target));
        target.conLessonItemList = Utils.findRequiredViewAsType(source, R.id.con_lesson_item_list, "field 'conLessonItemList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreLessonView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMoreLesson = null;
        target.conLessonItemList = null;

        // Reached only on the first unbind, since a repeat throws above, so btnMoreLessonView is
        // still set here.
        btnMoreLessonView.setOnClickListener(null);
        btnMoreLessonView = null;
    }
}
