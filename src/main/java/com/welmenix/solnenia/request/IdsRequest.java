/*
 * Sends ids exactly as the caller formatted it, in one string.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class IdsRequest extends ParamsBuilder {

    public String ids;

    @Override
    protected void addParams() {
        params.put("ids", ids);
    }
}
