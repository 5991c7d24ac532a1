package com.welmenix.solnenia.data.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * The answer card of one exercise paper, by the paper's id.
 */
public class TestPaperRequest extends ParamsBuilder {

    public int id;

    @Override
    protected void addParams() {
        params.put("id", id);
    }

}
