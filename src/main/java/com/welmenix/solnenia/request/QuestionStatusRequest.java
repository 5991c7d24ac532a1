/*
 * Sends a question id as ques_id together with an int status; both default to 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class QuestionStatusRequest extends ParamsBuilder {

    public int quesId;
    public int status;

    @Override
    protected void addParams() {
        params.put("ques_id", quesId);
        params.put("status", status);
    }

}
