/*
 * Sends an order id together with a lesson id lid, both passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OrderLessonRequest extends ParamsBuilder {

    public String lid;
    public String order;

    @Override
    protected void addParams() {
        params.put("order", order);
        params.put("lid", lid);
    }

}
