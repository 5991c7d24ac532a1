package com.welmenix.solnenia.net;

import com.welmenix.solnenia.WebPages;

/**
 * Web pages under the share popups: the share link is the registration page (WebPages.REG_PAGE_URL).
 */
public final class H5Url {
    public static final String SHARE = WebPages.REG_PAGE_URL;

    private H5Url() {
    }
}
