/*
 * Sends a paged search with a fixed limit of "12", adding ctype and kw only when they are
 * non-empty.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.StringUtils;

public class SearchRequest extends ParamsBuilder {

    public String ctype;

    public int page;

    public String keyword;

    @Override
    protected void addParams() {
        if (!StringUtils.isEmpty(ctype)) {
            params.put("ctype", ctype);
        }
        if (!StringUtils.isEmpty(keyword)) {
            // The keyword field is sent under the shorter key kw.
            params.put("kw", keyword);
        }
        params.put("page", page);
        params.put("limit", "12");
    }


}
