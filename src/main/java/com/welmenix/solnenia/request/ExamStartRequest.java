/*
 * Sends a string lid and an int vid as its only two parameters.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExamStartRequest extends ParamsBuilder {

    public String lid;
    public int vid;

    @Override
    protected void addParams() {
        params.put("lid", lid);
        params.put("vid", vid);
    }

}
