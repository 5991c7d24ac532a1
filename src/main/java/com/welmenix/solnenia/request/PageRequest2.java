/*
 * Sends a page number, 1 by default, with pageSize fixed at 12.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PageRequest2 extends ParamsBuilder {

    public int page = 1;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("pageSize", 12);
    }

}
