/*
 * Sends a string id together with an integer type, both put unconditionally.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class IdTypeRequest extends ParamsBuilder {

    public String id;

    public int type;

    @Override
    protected void addParams() {
        params.put("id", id);
        params.put("type", type);
    }

}
