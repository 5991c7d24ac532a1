/*
 * Sends two integers, rid and status, each defaulting to 0 when not set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class RidStatusRequest extends ParamsBuilder {

    public int rid;

    public int status;

    @Override
    protected void addParams() {
        params.put("rid", rid);
        params.put("status", status);
    }
}
