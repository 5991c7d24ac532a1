/*
 * Sends a type string with a fixed limit, passed as the string "12".
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TypeLimitRequest extends ParamsBuilder {

    public String type;
    @Override
    protected void addParams() {
        params.put("type", type);
        params.put("limit", "12");
    }

}
