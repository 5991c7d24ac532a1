/*
 * Sends page and reply_type ints with a fixed pagesize of 12, using the key pagesize rather than
 * limit.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ReplyPageRequest extends ParamsBuilder {

    public int page;
    public int replyType;

    @Override
    protected void addParams() {
        params.put("page", page);
        params.put("pagesize", 12);
        params.put("reply_type", replyType);
    }

}
