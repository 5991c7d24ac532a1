package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * Sends a video id with a status that defaults to 1 unless it is changed.
 */
public class VideoStatusRequest extends ParamsBuilder {

    public int vid;
    public int status = 1;

    @Override
    protected void addParams() {
        params.put("vid", vid);
        params.put("status", status);
    }
}
