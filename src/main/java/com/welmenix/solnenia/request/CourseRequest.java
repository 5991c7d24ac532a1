/*
 * Puts the public lid field into params under the key lid, unchecked.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CourseRequest extends ParamsBuilder {

    public String lid;

    @Override
    protected void addParams() {
        params.put("lid", lid);
    }


}
