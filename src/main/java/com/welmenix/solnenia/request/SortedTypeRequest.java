/*
 * Sends the chosen type, named by the TYPE_1 to TYPE_3 constants, with sort fixed at 4.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class SortedTypeRequest extends ParamsBuilder {

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public int type;

    @Override
    protected void addParams() {
        params.put("type", type);
        params.put("sort", 4);
    }

}
