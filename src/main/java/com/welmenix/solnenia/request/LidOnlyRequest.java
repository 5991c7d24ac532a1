/*
 * Sends just the lid parameter, copied from the public lid field.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LidOnlyRequest extends ParamsBuilder {

    public String lid;

    @Override
    protected void addParams() {
        params.put("lid", lid);
    }


}
