/*
 * Builds the params for a paged list query, where ctype, tid and cid are optional filters and the
 * other five values are always sent.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.StringUtils;

public class ListQueryRequest extends ParamsBuilder {

    public String ctype;

    public String page;

    public String limit;

    public String tid;

    public String sort;

    public String cid;

    public int trail;

    public int recommend;

    @Override
    protected void addParams() {
        // A filter that StringUtils.isEmpty reports as empty is omitted entirely rather than sent
        // as an empty value.
        if (!StringUtils.isEmpty(ctype)) {
            params.put("ctype", ctype);
        }
        // page, limit and sort are strings and are put even when the caller never set them.
        params.put("page", page);
        params.put("limit", limit);
        if (!StringUtils.isEmpty(tid)) {
            params.put("tid", tid);
        }
        if (!StringUtils.isEmpty(cid)) {
            params.put("cid", cid);
        }
        params.put("sort", sort);
        params.put("trail", trail);
        params.put("recommend", recommend);
    }


}
