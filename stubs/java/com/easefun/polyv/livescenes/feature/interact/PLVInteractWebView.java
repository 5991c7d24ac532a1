// Stand-in for the Polyv live SDK's PLVInteractWebView: the interactive page comes from Polyv's servers,
// which can't be reached here, so loadWeb shows an empty page and the registered apps never show.
package com.easefun.polyv.livescenes.feature.interact;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class PLVInteractWebView extends WebView {

    private final List<PLVInteractAppAbs> interactApps = new ArrayList<>();

    public PLVInteractWebView(Context context) {
        super(context);
    }

    public PLVInteractWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addInteractApp(PLVInteractAppAbs app) {
        interactApps.add(app);
    }

    public void loadWeb() {
        loadDataWithBaseURL(null, "<html><body></body></html>", "text/html", "utf-8", null);
    }
}
