/*
 * Binds a BaseStudyCentreLessonListView's title, refresh button, lesson RecyclerView and
 * more-lessons layout, and attaches click listeners to the two buttons. The constructor keeps each
 * clickable view in its own field. This lets unbind, after nulling the target's four fields, still
 * reach those views and detach their listeners. Unbind works only once.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BaseStudyCentreLessonListView_ViewBinding implements Unbinder {
    private BaseStudyCentreLessonListView target;

    /**
     * Held apart from the target's fields so the listeners can still be removed after those fields
     * are nulled.
     */
    private View btnRefreshView;
    private View btnMoreLessonView;

    @UiThread
    public BaseStudyCentreLessonListView_ViewBinding(BaseStudyCentreLessonListView target) {
        this(target, target);
    }

    @UiThread
    public BaseStudyCentreLessonListView_ViewBinding(final BaseStudyCentreLessonListView target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);

        View view;
        // Looked up as a plain View first, so one reference can be cast for the field, kept, and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
        btnRefreshView = view;
        // The listener receives this binding and the target, and it stays on the view until unbind
        // clears it.
        view.setOnClickListener(new BaseLessonListRefreshClickListener(this, target));
        target.rvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'rvLesson'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_more_lesson, "field 'btnMoreLesson' and method 'onViewClicked'");
        target.btnMoreLesson = Utils.castView(view, R.id.btn_more_lesson, "field 'btnMoreLesson'", RelativeLayout.class);
        btnMoreLessonView = view;
        view.setOnClickListener(new BaseLessonListMoreClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseStudyCentreLessonListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.btnRefresh = null;
        target.rvLesson = null;
        target.btnMoreLesson = null;

        // Removing the listeners drops the buttons' references to objects that were handed the
        // target and this binding.
        btnRefreshView.setOnClickListener(null);
        btnRefreshView = null;
        btnMoreLessonView.setOnClickListener(null);
        btnMoreLessonView = null;
    }
}
