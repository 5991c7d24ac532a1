/*
 * Sends a string lid and integer type_id; an unset typeId goes out as 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LidTypeIdRequest extends ParamsBuilder {

    public String lid;

    public int typeId;

    @Override
    protected void addParams() {
        params.put("lid", lid);
        params.put("type_id", typeId);
    }

}
