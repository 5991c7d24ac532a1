/*
 * Sends an optional pair of Long date bounds under the keys datebegin and dateend.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class DateRangeRequest extends ParamsBuilder {

    public Long dateBegin;
    public Long dateEnd;

    @Override
    protected void addParams() {
        // Both bounds go only together; if either one is null, neither key is added to params.
        if (dateBegin != null && dateEnd != null) {
            params.put("datebegin", dateBegin);
            params.put("dateend", dateEnd);
        }
    }

}
