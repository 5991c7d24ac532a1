/*
 * Sends an int page with a fixed string limit of "12".
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ShopCartListRequest extends ParamsBuilder {

    public int page;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("limit", "12");
    }
}
