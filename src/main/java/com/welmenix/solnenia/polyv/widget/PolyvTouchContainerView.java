/*
 * Plain frame layout whose three constructors chain to the three-argument one.
 * PolyvLivePlayerActivity gives it a click listener that shows the media controller when it is
 * hidden and hides it when it is showing.
 */
package com.welmenix.solnenia.polyv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 播放器的触摸容器：点击播放区域时由页面显示或隐藏控制栏
 */
public class PolyvTouchContainerView extends FrameLayout {

    public PolyvTouchContainerView(Context context) {
        this(context, null);
    }

    public PolyvTouchContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvTouchContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
