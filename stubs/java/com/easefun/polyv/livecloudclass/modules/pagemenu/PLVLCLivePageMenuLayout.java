// Stand-in for the Polyv live SDK's PLVLCLivePageMenuLayout (the page menu under the player; only placed in layouts by the app).
package com.easefun.polyv.livecloudclass.modules.pagemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVLCLivePageMenuLayout extends FrameLayout {

    public PLVLCLivePageMenuLayout(Context context) {
        super(context);
    }

    public PLVLCLivePageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
