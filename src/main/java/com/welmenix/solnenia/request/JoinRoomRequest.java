/*
 * Builds room-join parameters from the session user's id, the room title and code, and an optional
 * password.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.StringUtils;

public class JoinRoomRequest extends ParamsBuilder {

    public String code;
    public String title;
    public String pwd;

    @Override
    protected void addParams() {
        // The session user is read without a null check, so a logged-in user is required.
        params.put("id", UserSessionManager.getInstance().getUserInfo().getId());
        params.put("title", title);
        params.put("code", code);
        // pwd is left out entirely when it is null or empty, rather than being sent blank.
        if (!StringUtils.isEmpty(pwd))
            params.put("pwd", pwd);
    }

}
