/*
 * Sends title and pwd unchanged under keys of the same names, with no processing.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LoginRequest extends ParamsBuilder {

    public String title;
    public String pwd;

    @Override
    protected void addParams() {
        params.put("title", title);
        params.put("pwd", pwd);
    }

}
