/*
 * Sends a single int expired value, which defaults to 0 when it is not set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExpiredRequest extends ParamsBuilder {

    public int expired;

    @Override
    protected void addParams() {
        params.put("expired", expired);
    }
}
