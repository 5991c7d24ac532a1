/*
 * Sends a single coupon code under the key coupon_code, passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ConvertRequest extends ParamsBuilder {

    public String couponCode;

    @Override
    protected void addParams() {
        params.put("coupon_code", couponCode);
    }
}
