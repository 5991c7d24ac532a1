/*
 * Carries only exam_id into params; examId defaults to 0 when unset.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExamSubmitRequest extends ParamsBuilder {

    public int examId;

    @Override
    protected void addParams() {
        params.put("exam_id", examId);
    }


}
