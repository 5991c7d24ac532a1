/*
 * Sends a single class id under the key class_id, passed as given.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ClassIdRequest extends ParamsBuilder {

    public String classId;

    @Override
    protected void addParams() {
        params.put("class_id", classId);
    }

}
