/*
 * Sends an integer type and, when UserSessionManager has user info, that user's id as userid.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class TypeUserRequest extends ParamsBuilder {

    public int type;

    @Override
    protected void addParams() {
        params.put("type", type);
        // Reading user info once into a local keeps the check and the read on the same object.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            params.put("userid", userInfo.getId());
        }
    }

}
