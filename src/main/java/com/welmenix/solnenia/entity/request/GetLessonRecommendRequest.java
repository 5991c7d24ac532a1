package com.welmenix.solnenia.entity.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * The study centre's recommended lessons; an empty type asks for every type.
 */
public class GetLessonRecommendRequest extends ParamsBuilder {

    public String type;

    @Override
    protected void addParams() {
        params.put("type", type);
    }

}
