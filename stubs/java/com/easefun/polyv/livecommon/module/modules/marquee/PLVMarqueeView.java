// Stand-in for the Polyv live SDK's PLVMarqueeView (the watermark layer; only placed in layouts by the app).
package com.easefun.polyv.livecommon.module.modules.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVMarqueeView extends FrameLayout {

    public PLVMarqueeView(Context context) {
        super(context);
    }

    public PLVMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
