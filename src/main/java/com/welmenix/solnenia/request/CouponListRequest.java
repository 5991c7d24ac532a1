/*
 * Sends the slids string unchanged under a key of the same name.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CouponListRequest extends ParamsBuilder {

    public String slids;

    @Override
    protected void addParams() {
        params.put("slids", slids);
    }

}
