/*
 * Sends a single int id, which defaults to 0 when it is not set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class QuestionDetailRequest extends ParamsBuilder {

    public int id;

    @Override
    protected void addParams() {
        params.put("id", id);
    }
}
