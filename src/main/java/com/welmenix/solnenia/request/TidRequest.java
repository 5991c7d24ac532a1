/*
 * Sends the integer tid as the sole parameter, 0 if unset.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TidRequest extends ParamsBuilder {

    public int tid;

    @Override
    protected void addParams() {
        params.put("tid", tid);
    }

}
