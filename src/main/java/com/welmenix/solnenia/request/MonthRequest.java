/*
 * Sends a single long month value, which defaults to 0 when it is not set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class MonthRequest extends ParamsBuilder {

    public long month;

    @Override
    protected void addParams() {
        params.put("month", month);
    }
}
