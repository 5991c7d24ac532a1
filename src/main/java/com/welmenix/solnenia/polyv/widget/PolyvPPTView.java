/*
 * Plain frame layout whose three constructors chain to the three-argument one.
 * PolyvLivePlayerActivity passes it to the video item only for PPT channels, and
 * VideoItemPPTShowListener sets its visibility.
 */
package com.welmenix.solnenia.polyv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 三分屏频道的 PPT 窗口；播放器通过 PPT 显示监听控制它的显示与隐藏
 */
public class PolyvPPTView extends FrameLayout {

    public PolyvPPTView(Context context) {
        this(context, null);
    }

    public PolyvPPTView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPPTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
