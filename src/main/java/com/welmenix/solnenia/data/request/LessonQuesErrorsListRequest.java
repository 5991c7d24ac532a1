package com.welmenix.solnenia.data.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * One page of the wrong-question book of a lesson.
 */
public class LessonQuesErrorsListRequest extends ParamsBuilder {

    public String lessonId;
    public int page;

    @Override
    protected void addParams() {
        params.put("lesson_id", lessonId);
        params.put("page", page);
        params.put("limit", 12);
    }

}
