/*
 * Sends the lid field as the single lid parameter, with no validation.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonIdRequest extends ParamsBuilder {

    public String lid;

    @Override
    protected void addParams() {
        params.put("lid", lid);
    }


}
