package com.solnenia.commonView.guidehelper;

import android.app.Activity;

import com.solnenia.commonView.guide.core.GuideController;

/**
 * Starts a guide over the window of an activity, or of the activity a fragment is in.
 */
public class GuideHelper {

    public static GuideController with(Activity activity) {
        return new GuideController(activity);
    }

    public static GuideController with(android.app.Fragment fragment) {
        return new GuideController(fragment.getActivity());
    }

    public static GuideController with(androidx.fragment.app.Fragment fragment) {
        return new GuideController(fragment.getActivity());
    }
}
