/*
 * Sends a page with a fixed pagesize of 12, and the isOvertime flag encoded as 1 or 0, where false
 * (the default) gives 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OvertimePageRequest extends ParamsBuilder {

    public int page;
    public boolean isOvertime = false;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("is_overtime", isOvertime ? 1 : 0);
        params.put("pagesize", 12);
    }

}
