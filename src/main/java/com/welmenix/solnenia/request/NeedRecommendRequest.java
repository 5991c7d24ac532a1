/*
 * Sends fixed values only: need_recommend as 1 and fid as 0, with no caller input.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class NeedRecommendRequest extends ParamsBuilder {


    @Override
    protected void addParams() {
        params.put("need_recommend", 1);
        params.put("fid", 0);
    }
}
