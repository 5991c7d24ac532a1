/*
 * Sends a single date string under the key date, passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class DateRequest extends ParamsBuilder {

    public String date;

    @Override
    protected void addParams() {
        params.put("date", date);
    }

}
