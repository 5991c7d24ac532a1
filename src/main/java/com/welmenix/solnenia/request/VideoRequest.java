/*
 * Sends vid and slid as given by the caller, both strings, with no checks.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class VideoRequest extends ParamsBuilder {

    public String vid;

    public String slid;

    @Override
    protected void addParams() {
        params.put("vid", vid);
        params.put("slid", slid);
    }

}
