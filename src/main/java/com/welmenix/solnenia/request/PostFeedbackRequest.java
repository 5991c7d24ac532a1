/*
 * Sends an int id, content text and a pictures string; all three keys are put on every call.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PostFeedbackRequest extends ParamsBuilder {

    public int id;
    public String content;
    public String pictures;

    @Override
    protected void addParams() {
        params.put("id", id);
        params.put("content", content);
        params.put("pictures", pictures);
    }

}
