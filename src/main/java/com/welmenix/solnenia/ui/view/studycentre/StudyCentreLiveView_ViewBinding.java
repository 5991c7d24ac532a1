/*
 * Binds a StudyCentreLiveView's more-live RelativeLayout and live item LinearLayout, and attaches
 * a click listener to the RelativeLayout. Unbind clears both target fields, then detaches the
 * listener through a separately kept view reference. It throws if called twice.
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

public class StudyCentreLiveView_ViewBinding implements Unbinder {
    private StudyCentreLiveView target;

    /**
     * Kept apart from the target's field so the listener can be detached after that field is
     * nulled.
     */
    private View btnMoreLiveView;

    @UiThread
    public StudyCentreLiveView_ViewBinding(StudyCentreLiveView target) {
        this(target, target);
    }

    @UiThread
    public StudyCentreLiveView_ViewBinding(final StudyCentreLiveView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_more_live, "field 'btnMoreLive' and method 'onViewClicked'");
        target.btnMoreLive = Utils.castView(view, R.id.btn_more_live, "field 'btnMoreLive'", RelativeLayout.class);
        btnMoreLiveView = view;
        // The listener is handed this binding and the target.
        view.setOnClickListener(new StudyCentreLiveMoreClickListener(this, target));
        target.conLiveItemList = Utils.findRequiredViewAsType(source, R.id.con_live_item_list, "field 'conLiveItemList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreLiveView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMoreLive = null;
        target.conLiveItemList = null;

        // Unhooking the listener leaves the button with no link to it.
        btnMoreLiveView.setOnClickListener(null);
        btnMoreLiveView = null;
    }
}
