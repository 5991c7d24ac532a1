// Stand-in for the Polyv live SDK's PolyvMarqueeView (the watermark layer over the player; nothing scrolls here).
package com.easefun.polyv.businesssdk.sub.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvMarqueeView extends FrameLayout {

    public PolyvMarqueeView(Context context) {
        super(context);
    }

    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
