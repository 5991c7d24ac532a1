/*
 * Sends page and lid, fixing the limit at 12 items per page; page defaults to 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonPageRequest extends ParamsBuilder {

    public String lid;
    public int page;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("limit", 12);
        params.put("lid", lid);
    }
}
