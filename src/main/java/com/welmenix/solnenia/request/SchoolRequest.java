/*
 * Sends the schoolId string under school_id, with no emptiness check.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class SchoolRequest extends ParamsBuilder {

    public String schoolId;

    @Override
    protected void addParams() {
        params.put("school_id", schoolId);
    }


}
