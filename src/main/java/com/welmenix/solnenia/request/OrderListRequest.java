/*
 * Sends page and type_id as ints, with the limit fixed at 12; both ints default to 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OrderListRequest extends ParamsBuilder {

    public int typeId;
    public int page;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("type_id", typeId);
        params.put("limit", 12);
    }
}
