/*
 * Sends a single lesson id under the key lid, passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonIdOnlyRequest extends ParamsBuilder {

    public String lid;

    @Override
    protected void addParams() {
        params.put("lid", lid);
    }

}
