/*
 * Sends lid and an integer type_id; typeId is 0 if the caller never sets it.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CourseTypeIdRequest extends ParamsBuilder {

    public String lid;

    public int typeId;

    @Override
    protected void addParams() {
        params.put("lid", lid);
        params.put("type_id", typeId);
    }


}
