// Stand-in for the Polyv live SDK's PolyvAnswerWebView (the answer-card web view; only placed in layouts by the app).
package com.easefun.polyv.cloudclass.video;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PolyvAnswerWebView extends WebView {

    public PolyvAnswerWebView(Context context) {
        super(context);
    }

    public PolyvAnswerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
