package com.welmenix.solnenia.animation.effect;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Fades a text out over the given number of seconds; it stays invisible afterwards.
 */
public class FadeOutEffect {
    public void start(TextView view, float seconds, Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration((long) (seconds * 1000));
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
