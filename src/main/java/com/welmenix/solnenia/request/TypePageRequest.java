/*
 * Sends type_id, page and app_recommend with pagesize fixed at the int 12; all three fields
 * default to 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TypePageRequest extends ParamsBuilder {

    public int typeId;

    public int page;

    public int appRecommend;

    @Override
    protected void addParams() {
        params.put("type_id", typeId);
        params.put("page", page);
        params.put("app_recommend", appRecommend);
        params.put("pagesize", 12);
    }

}
