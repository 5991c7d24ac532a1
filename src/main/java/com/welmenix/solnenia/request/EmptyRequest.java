/*
 * Adds no parameters of its own, for calls that need none.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class EmptyRequest extends ParamsBuilder {

    @Override
    protected void addParams() {

    }

}
