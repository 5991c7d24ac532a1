/*
 * Sends the title, nickname, code and openid strings together with an int type; type defaults to 0
 * when it is not set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class CreateRoomWithOpenIdRequest extends ParamsBuilder {

    public String code;
    public String nickname;
    public String title;
    public String openid;
    public int type;

    @Override
    protected void addParams() {
        params.put("title", title);
        params.put("nickname", nickname);
        params.put("code", code);
        params.put("openid", openid);
        params.put("type", type);
    }

}
