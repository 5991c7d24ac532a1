/*
 * Sends a single slid string under the key of the same name.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonEBookRequest extends ParamsBuilder {

    public String slid;

    @Override
    protected void addParams() {
        params.put("slid", slid);
    }

}
