package com.welmenix.solnenia.ui.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welmenix.solnenia.ApiConfig;
import com.welmenix.solnenia.util2.UriRouter;

/**
 * The app's web view: JavaScript and DOM storage on, uschool:// links handed to UriRouter, the page
 * title and load errors reported to a WebViewListener. loadPage takes a full address or the name of
 * one of the school's pages (e.g. "help", "agreement"), which lives under ApiConfig.API_BASE_URL.
 */
public class BaseWebView extends WebView {
    /** Where the school's named pages are, under ApiConfig.API_BASE_URL. */
    public static final String PAGE_PATH = "h5/";

    private WebViewListener listener;

    /** What the host screen hears from the page. */
    public interface WebViewListener {
        /** True when the host is finishing or gone, so nothing more is reported. */
        boolean isHostGone();

        void onTitleReceived(String title);

        /** The page itself could not be loaded. */
        void onError();
    }

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if ("uschool".equals(uri.getScheme())) {
                    UriRouter.handleUri(getContext(), uri);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame() && listener != null && !listener.isHostGone()) {
                    listener.onError();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (listener != null && !listener.isHostGone()) {
                    listener.onTitleReceived(title);
                }
            }
        });
    }

    public void setBaseWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * A full http(s) address is loaded as it is; a page name is loaded from the school's pages.
     */
    public void loadPage(String page) {
        if (page == null) {
            return;
        }
        if (page.startsWith("http://") || page.startsWith("https://")) {
            loadUrl(page);
        } else {
            loadUrl(ApiConfig.API_BASE_URL + PAGE_PATH + page);
        }
    }

    /**
     * Shows one of the school's content pages (rules and notices) by its name.
     */
    public void loadContent(String name) {
        loadPage(name);
    }

    /**
     * Stops the page and frees the web view; it cannot be used afterwards.
     */
    public void release() {
        listener = null;
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
