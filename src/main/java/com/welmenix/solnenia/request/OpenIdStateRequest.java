/*
 * Sends the integer state and the openId string, under the keys state and openid.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OpenIdStateRequest extends ParamsBuilder {

    public String openId;

    public int state;

    @Override
    protected void addParams() {
        params.put("state", state);
        params.put("openid", openId);
    }
}
