// Stand-in for the Polyv live SDK's PLVLCFloatingPPTLayout (the floating PPT window; only placed in layouts by the app).
package com.easefun.polyv.livecloudclass.modules.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVLCFloatingPPTLayout extends FrameLayout {

    public PLVLCFloatingPPTLayout(Context context) {
        super(context);
    }

    public PLVLCFloatingPPTLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
