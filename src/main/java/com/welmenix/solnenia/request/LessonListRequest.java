/*
 * Sends a page value and a fixed limit of "12", both as strings rather than ints.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonListRequest extends ParamsBuilder {

    public String page;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("limit", "12");
    }

}
