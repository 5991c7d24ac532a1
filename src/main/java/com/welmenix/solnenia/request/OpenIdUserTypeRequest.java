/*
 * Sends a type and openid, adding the session user's id as userid when one exists.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class OpenIdUserTypeRequest extends ParamsBuilder {

    public int type;

    public String openId;

    @Override
    protected void addParams() {
        params.put("type", type);
        params.put("openid", openId);
        // The user info is fetched once into a local, so the null check and the getId() read use
        // the same object.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            params.put("userid", userInfo.getId());
        }
    }
}
