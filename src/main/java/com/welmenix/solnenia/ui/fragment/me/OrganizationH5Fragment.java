/*
 * Shows the page at UrlConstants.ORGANIZATION_H5 in the web view with id R.id.webview inside
 * base_common_web_view, supplying those three values through BaseWebFragment overrides, and
 * reloads the page on every resume after the first.
 */
package com.welmenix.solnenia.ui.fragment.me;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.UrlConstants;
import com.welmenix.solnenia.ui.fragment.common.BaseWebFragment;

public class OrganizationH5Fragment extends BaseWebFragment {
    /**
     * Held per instance and starts true, so a fragment freshly made by newInstance treats its next
     * resume as the first one.
     */
    boolean isInit = true;

    public static OrganizationH5Fragment newInstance() {
        return new OrganizationH5Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_common_web_view;
    }

    @Override
    protected int getWebViewId() {
        return R.id.webview;
    }

    @Override
    protected String getUrl() {
        return UrlConstants.ORGANIZATION_H5;
    }

    @Override
    public void onResume() {
        super.onResume();

        // the first resume is the initial load; later ones refresh the page
        if (!isInit) {
            webView.reload();
        } else {
            isInit = false;
        }

    }
}
