/*
 * Sends a single order id under the key "order", passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OrderDetailRequest extends ParamsBuilder {

    public String order;

    @Override
    protected void addParams() {
        params.put("order", order);
    }

}
