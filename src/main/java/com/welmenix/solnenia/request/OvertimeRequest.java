/*
 * Sends the isOvertime flag as 1 for true or 0 for false, defaulting to 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OvertimeRequest extends ParamsBuilder {

    public boolean isOvertime = false;

    @Override
    protected void addParams() {
        params.put("is_overtime", isOvertime ? 1 : 0);
    }
}
