/*
 * Shows a sequence of guide overlays for an activity, a framework fragment or a support fragment,
 * leaving out steps the user has already clicked through. addSteps filters the steps against flags
 * kept in SpUtils, and show hands the rest to a GuideController bound to the host. Clicking a step
 * stores its key as true, so later addSteps calls skip it. The showing flag follows the
 * controller's show and dismiss callbacks.
 */
package com.welmenix.solnenia.tool;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.guide.GuideStep;
import com.solnenia.commonView.guide.core.GuideController;
import com.solnenia.commonView.guide.core.GuideView;
import com.solnenia.commonView.guidehelper.GuideHelper;
import com.solnenia.commonView.guidehelper.listener.OnGuideStateListener;
import com.solnenia.commonView.guidehelper.listener.OnGuideStepClickListener;
import com.solnenia.commonutil.SpUtils;

import java.util.ArrayList;

public class GuideBuilder {

    public interface GuideListener {
        void onStepClicked(int step);
        void onShow();
        void onDismiss();
    }

    private Activity activity;
    private Fragment fragment;
    /**
     * Only the matching constructor sets a fragment field. show prefers the support fragment, then
     * the framework fragment, then the activity.
     */
    private androidx.fragment.app.Fragment supportFragment;

    private ArrayList<GuideStep> steps;
    private boolean showing = false;
    private GuideListener listener;

    public GuideBuilder(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;
        this.activity = supportFragment.getActivity();
    }

    public GuideBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces any earlier step list and keeps the given order. A step is dropped when its key is
     * already stored as true or when buildGuide returns null.
     */
    public GuideBuilder addSteps(GuideStep... steps) {
        this.steps = new ArrayList<>();

        for (int i = 0; i < steps.length; i++) {
            if ((boolean) SpUtils.get(activity, steps[i].getKey(), false)) {
                continue;
            }

            if(steps[i].buildGuide() == null){
                continue;
            }

            this.steps.add(steps[i]);
        }

        return this;
    }

    public GuideBuilder setListener(GuideListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns false without showing anything when addSteps was never called or filtered out every
     * step; otherwise returns true after asking the controller to show.
     */
    public boolean show(String tag) {

        if (steps == null || steps.size() == 0) {
            return false;
        }

        GuideController controller;
        if (supportFragment != null){
            controller = GuideHelper.with(supportFragment);
        }else if (fragment != null) {
            controller = GuideHelper.with(fragment);
        } else {
            controller = GuideHelper.with(activity);
        }

        controller.setTag(tag).setCancelable(true)
                .setOnStateListener(new OnGuideStateListener() {
                    @Override
                    public void onShow(GuideView guideView) {
                        showing = true;

                        if (listener != null) {
                            listener.onShow();
                        }
                    }

                    @Override
                    public void onDismiss(GuideView guideView) {
                        showing = false;
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }
                })
                .setOnStepClickListener(new OnGuideStepClickListener() {
                    @Override
                    public void onStepClicked(int step) {
                        // Step indexes match the filtered list, because the views are added in its
                        // order. An index past the end only reaches the listener.
                        if(step < steps.size()){
                            GuideStep guideStep = steps.get(step);
                            if(guideStep != null && !TextUtils.isEmpty(guideStep.getKey())){
                                SpUtils.put(activity, guideStep.getKey(), true);
                            }
                        }

                        if (listener != null) {
                            listener.onStepClicked(step);
                        }
                    }
                });

        for (int i = 0; i < steps.size(); i++) {
            // buildGuide is called again here, and each result gets the shared mask color before
            // it is added.
            controller.addView(steps.get(i).buildGuide()
                    .setMaskColor(activity.getResources().getColor(R.color.color99333333))
            );
        }

        controller.show();

        return true;
    }

    public boolean isShowing() {
        return showing;
    }
}
