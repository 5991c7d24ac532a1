/*
 * Sends nickname, pwd, openid and an int type; all are put on every call, and type defaults to 0.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class RegisterRequest extends ParamsBuilder {

    public String nickname;
    public int type;
    public String openid;
    public String pwd;

    @Override
    protected void addParams() {
        params.put("nickname", nickname);
        params.put("pwd", pwd);
        params.put("openid", openid);
        params.put("type", type);
    }

}
