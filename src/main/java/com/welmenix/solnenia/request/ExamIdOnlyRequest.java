/*
 * Puts the integer examId into params under exam_id and nothing else.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExamIdOnlyRequest extends ParamsBuilder {

    public int examId;

    @Override
    protected void addParams() {
        params.put("exam_id", examId);
    }


}
