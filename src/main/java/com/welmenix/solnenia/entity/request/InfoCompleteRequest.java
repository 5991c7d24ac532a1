package com.welmenix.solnenia.entity.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * Asks for the user's information once it is complete; only the user's own fields are sent.
 */
public class InfoCompleteRequest extends ParamsBuilder {

    @Override
    protected void addParams() {
    }

}
