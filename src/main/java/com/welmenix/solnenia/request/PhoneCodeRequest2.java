/*
 * Sends phone, code and oldPhone, the last under the lowercase key oldphone; all three are put
 * unconditionally.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PhoneCodeRequest2 extends ParamsBuilder {

    public String phone;

    public String code;

    public String oldPhone;

    @Override
    protected void addParams() {
        params.put("phone", phone);
        params.put("code", code);
        params.put("oldphone", oldPhone);
    }
}
