/*
 * Binds a StudyCentreSchoolClassView's class-list RecyclerView and more-classes RelativeLayout,
 * and attaches a click listener to the RelativeLayout. Unbind nulls both fields, then uses the
 * kept button reference to remove the listener. It may run only once.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class StudyCentreSchoolClassView_ViewBinding implements Unbinder {
    private StudyCentreSchoolClassView target;

    private View btnMoreClassView;

    @UiThread
    public StudyCentreSchoolClassView_ViewBinding(StudyCentreSchoolClassView target) {
        this(target, target);
    }

    @UiThread
    public StudyCentreSchoolClassView_ViewBinding(final StudyCentreSchoolClassView target, View source) {
        this.target = target;

        // Bound before the button, unlike the other list views here, so a missing rv_class_list
        // fails before any listener is set.
        target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_class_list, "field 'rvClassList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_more_class, "field 'btnMoreClass' and method 'onViewClicked'");
        target.btnMoreClass = Utils.castView(view, R.id.btn_more_class, "field 'btnMoreClass'", RelativeLayout.class);
        btnMoreClassView = view;
        // The listener is given this binding and the target, and it is removed in unbind.
        view.setOnClickListener(new SchoolClassMoreClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreSchoolClassView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvClassList = null;
        target.btnMoreClass = null;

        // The separate reference still holds the button after its target field has been cleared.
        btnMoreClassView.setOnClickListener(null);
        btnMoreClassView = null;
    }
}
