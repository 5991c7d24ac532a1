/*
 * Sends a single integer ctype parameter, which is 0 unless the caller sets it.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CtypeRequest extends ParamsBuilder {

    public int ctype;

    @Override
    protected void addParams() {
        params.put("ctype", ctype);
    }
}
