/*
 * Sends a string type and an int page, with the limit fixed at the string "12".
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TypedListRequest extends ParamsBuilder {

    public String type;
    public int page;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("type", type);
        params.put("limit", "12");
    }

}
