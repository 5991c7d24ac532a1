/*
 * Sends lid and type_id, with type_id held as a string.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CourseTypeRequest extends ParamsBuilder {

    public String typeId;

    public String lid;

    /**
     * VALUE_1 to VALUE_4 are strings of the same type as typeId, so one can be assigned to it
     * directly.
     */
    public static final String  VALUE_1 = "1";

    public static final String VALUE_2 = "2";

    public static final String VALUE_3 = "3";

    public static final String VALUE_4 = "4";

    @Override
    protected void addParams() {
        params.put("lid", lid);
        params.put("type_id", typeId);
    }


}
