/*
 * Sends timeout and used, treating -1 as a marker to omit a value.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TimeoutRequest extends ParamsBuilder {

    public int timeout;
    public int used;

    @Override
    protected void addParams() {
        // Each field goes only when it is not -1; since both default to 0, a field that is never
        // set is still sent as 0.
        if (timeout != -1) {
            params.put("timeout", timeout);
        }
        if (used != -1) {
            params.put("used", used);
        }
    }
}
