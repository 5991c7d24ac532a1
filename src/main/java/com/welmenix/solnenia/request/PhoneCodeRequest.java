/*
 * Sends a phone number and a code under the keys phone and code, both unchanged.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * 手机验证码请求
 */

public class PhoneCodeRequest extends ParamsBuilder {

    public String code;
    public String phone;

    @Override
    protected void addParams() {
        params.put("phone", phone);
        params.put("code", code);
    }

}
