/*
 * Sends the integer exam id as exam_id, which is 0 if never set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExamDetailRequest extends ParamsBuilder {

    public int examId;

    public String extra;

    @Override
    protected void addParams() {
        params.put("exam_id", examId);
    }


}
