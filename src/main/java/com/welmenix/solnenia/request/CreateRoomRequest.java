/*
 * Sends the title, code and a password with its repeat; the repeat goes under the key pwdre, and
 * both passwords go unchanged.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CreateRoomRequest extends ParamsBuilder {

    public String code;
    public String title;
    public String pwd;
    public String pwdRepeat;

    @Override
    protected void addParams() {
        params.put("title", title);
        params.put("pwd", pwd);
        params.put("code", code);
        params.put("pwdre", pwdRepeat);
    }

}
