/*
 * Template for fragments that show one page in a BaseWebView. Subclasses name the layout, the web
 * view id and the URL; this class inflates the layout, finds the web view and loads the URL once
 * the view exists. It passes pause and resume to the web view and releases it during
 * BaseFragment's view teardown.
 */
package com.welmenix.solnenia.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

public abstract class BaseWebFragment extends BaseFragment {

    protected BaseWebView webView;

    @Override
    protected void onDestroyCleanup() {
        if (webView != null) {
            webView.release();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // getWebViewId must name a BaseWebView in this layout, because onViewCreated loads the
        // page without a null check.
        webView = view.findViewById(getWebViewId());
        return view;
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause, and resumed before its resume.
        if (webView != null) {
            webView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView.loadPage(getUrl());
    }

    @LayoutRes protected abstract int getLayoutId();

    @IdRes protected abstract int getWebViewId();

    protected abstract String getUrl();

}
