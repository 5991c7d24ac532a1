/*
 * Sends planId as plan_id; it is 0 unless the caller assigns it.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PlanIdRequest extends ParamsBuilder {

    public int planId;


    @Override
    protected void addParams() {
        params.put("plan_id", planId);
    }
}
