package com.welmenix.solnenia.constant;

import com.welmenix.solnenia.ApiConfig;

/**
 * Addresses of the school's web pages shown in the app, under ApiConfig.API_BASE_URL.
 */
public final class UrlConstants {
    /** The school's (organisation's) introduction page of the me tab. */
    public static final String ORGANIZATION_H5 = ApiConfig.API_BASE_URL + "h5/organization";

    private UrlConstants() {
    }
}
