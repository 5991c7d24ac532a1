package com.solnenia.commonView.guide.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guidehelper.listener.OnGuideStateListener;
import com.solnenia.commonView.guidehelper.listener.OnGuideStepClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added pages one after another in a full-screen GuideView over the activity's window.
 * A tap on the overlay (anywhere when cancelable, otherwise inside a highlight) reports the page
 * to the step listener and moves to the next page; after the last page the overlay is removed.
 * While an overlay with the same tag is on the screen, show does nothing.
 */
public class GuideController {

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String tag;
    private boolean cancelable;
    private OnGuideStateListener stateListener;
    private OnGuideStepClickListener stepClickListener;
    private GuideView guideView;
    private int current;

    public GuideController(Activity activity) {
        this.activity = activity;
    }

    public GuideController setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public GuideController setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GuideController setOnStateListener(OnGuideStateListener listener) {
        this.stateListener = listener;
        return this;
    }

    public GuideController setOnStepClickListener(OnGuideStepClickListener listener) {
        this.stepClickListener = listener;
        return this;
    }

    public GuideController addView(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        if (pages.isEmpty() || guideView != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (tag != null && decor.findViewWithTag(tag) != null) {
            return;
        }
        guideView = new GuideView(activity, this);
        guideView.setTag(tag);
        decor.addView(guideView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        guideView.showPage(pages.get(0));
        if (stateListener != null) {
            stateListener.onShow(guideView);
        }
    }

    boolean isCancelable() {
        return cancelable;
    }

    void onPageClicked() {
        int step = current;
        if (stepClickListener != null) {
            stepClickListener.onStepClicked(step);
        }
        // The listener may have removed the guide.
        if (guideView == null || step != current) {
            return;
        }
        current++;
        if (current < pages.size()) {
            guideView.showPage(pages.get(current));
        } else {
            remove();
        }
    }

    void remove() {
        if (guideView == null) {
            return;
        }
        GuideView removed = guideView;
        guideView = null;
        if (removed.getParent() instanceof ViewGroup) {
            ((ViewGroup) removed.getParent()).removeView(removed);
        }
        if (stateListener != null) {
            stateListener.onDismiss(removed);
        }
    }
}
