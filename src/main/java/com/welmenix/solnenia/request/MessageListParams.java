/*
 * Sends an int page with a fixed int limit of 12 per page.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class MessageListParams extends ParamsBuilder {

    public int page;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("limit", 12);
    }

}
