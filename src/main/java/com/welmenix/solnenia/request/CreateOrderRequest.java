package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * Makes an order for one lesson package, by the package's id.
 */
public class CreateOrderRequest extends ParamsBuilder {

    public int id;

    @Override
    protected void addParams() {
        params.put("pkg_id", id);
    }

}
