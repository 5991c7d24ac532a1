/*
 * Binds PolyvLivePlayerActivity's view fields to views in its layout and wires the back and
 * collect buttons to the activity's onViewClicked. The constructor looks up each id in the source
 * view and fails if a required view is missing or of the wrong type. unbind clears every field and
 * both click listeners, and it may run only once. The one-argument constructor uses the window's
 * decor view as the source, so it must run after the activity's content view is set.
 */
package com.welmenix.solnenia.polyv.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.polyv.widget.PolyvCloudClassVideoItem;
import com.welmenix.solnenia.polyv.widget.PolyvPPTView;
import com.welmenix.solnenia.polyv.widget.PolyvPlayerMediaController;
import com.welmenix.solnenia.polyv.widget.PolyvTouchContainerView;
import com.welmenix.solnenia.polyv.widget.interact.PLVInteractLayout;

public class PolyvLivePlayerActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterward marks the binding as cleared.
     */
    private PolyvLivePlayerActivity target;

    /**
     * Kept so that unbind can remove the click listeners attached here.
     */
    private View backView;
    private View collectView;

    @UiThread
    public PolyvLivePlayerActivity_ViewBinding(PolyvLivePlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolyvLivePlayerActivity_ViewBinding(final PolyvLivePlayerActivity target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txt_teacher, "field 'txtTeacher'", TextView.class);
        target.polyvCloudClassVideoItem = Utils.findRequiredViewAsType(source, R.id.view_live, "field 'polyvCloudClassVideoItem'", PolyvCloudClassVideoItem.class);
        target.mediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mediaController'", PolyvPlayerMediaController.class);
        // The raw view is fetched and then cast, rather than using findRequiredViewAsType, because
        // the uncast view is also needed for the listener. The description string names both the
        // field and the method for the failure message.
        View view = Utils.findRequiredView(source, R.id.btn_ployx_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_ployx_back, "field 'btnBack'", TextView.class);
        backView = view;
        // The debouncing listener drops rapid repeat clicks. Both buttons route to the same
        // onViewClicked, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }});
        view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
        target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }});
        target.viewMainLayout = Utils.findRequiredViewAsType(source, R.id.view_main_layout, "field 'viewMainLayout'", RelativeLayout.class);
        target.conInfo = Utils.findRequiredViewAsType(source, R.id.con_info, "field 'conInfo'", LinearLayout.class);
        target.conChat = Utils.findRequiredViewAsType(source, R.id.con_chat, "field 'conChat'", RelativeLayout.class);
        target.viewSecondLayout = Utils.findRequiredViewAsType(source, R.id.view_second_layout, "field 'viewSecondLayout'", RelativeLayout.class);
        target.viewPolyvTouchContainer = Utils.findRequiredViewAsType(source, R.id.view_polyv_touch_container, "field 'viewPolyvTouchContainer'", PolyvTouchContainerView.class);
        target.viewPolyvPpt = Utils.findRequiredViewAsType(source, R.id.view_polyv_ppt, "field 'viewPolyvPpt'", PolyvPPTView.class);
        target.viewPolyvInteract = Utils.findRequiredViewAsType(source, R.id.view_polyv_interact, "field 'viewPolyvInteract'", PLVInteractLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolyvLivePlayerActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtTeacher = null;
        target.polyvCloudClassVideoItem = null;
        target.mediaController = null;
        target.btnBack = null;
        target.btnCollect = null;
        target.viewMainLayout = null;
        target.conInfo = null;
        target.conChat = null;
        target.viewSecondLayout = null;
        target.viewPolyvTouchContainer = null;
        target.viewPolyvPpt = null;
        target.viewPolyvInteract = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        collectView.setOnClickListener(null);
        collectView = null;
    }
}
