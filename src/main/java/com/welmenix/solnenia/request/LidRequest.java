/*
 * Places the caller-set lid string into params under the key lid.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LidRequest extends ParamsBuilder {

    public String lid;

    @Override
    protected void addParams() {
        params.put("lid", lid);
    }

}
