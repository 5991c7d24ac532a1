/*
 * Sends an int vid and a string lid as its only two parameters.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PracticeStartRequest extends ParamsBuilder {

    public int vid;
    public String lid;

    @Override
    protected void addParams() {
        params.put("vid", vid);
        params.put("lid", lid);
    }

}
