/*
 * Sends a single school id string under the key school_id, passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class SwitchSchoolRequest extends ParamsBuilder {

    public String schoolId;

    @Override
    protected void addParams() {
        params.put("school_id", schoolId);
    }

}
