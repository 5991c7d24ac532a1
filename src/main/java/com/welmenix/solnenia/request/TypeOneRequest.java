/*
 * Sends only a constant type of 1, so it needs no fields set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TypeOneRequest extends ParamsBuilder {

    @Override
    protected void addParams() {
        params.put("type", 1);
    }

}
