/*
 * Sends a page number and class id with a fixed page size of twelve.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ClassPageRequest extends ParamsBuilder {

    public int page;

    public String classId;

    @Override
    protected void addParams() {
        params.put("page", page);//page 页码
        params.put("class_id", classId);
        // The page size is put as the string "12", not an int.
        params.put("pagesize", "12");//每页个数
    }

}
