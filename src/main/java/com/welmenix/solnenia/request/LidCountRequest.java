/*
 * Sends lid together with a constant only_count of 1, whatever the caller sets.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LidCountRequest extends ParamsBuilder {

    public String lid;

    public int extra;

    @Override
    protected void addParams() {
        params.put("lid", lid);
        params.put("only_count", 1);
    }


}
