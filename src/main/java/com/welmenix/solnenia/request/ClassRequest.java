/*
 * Sends a class id, plus the session user's id as uid when UserSessionManager holds user info.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ClassRequest extends ParamsBuilder {

    public String classId;

    @Override
    protected void addParams() {
        // Without user info the uid key is left out entirely.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            params.put("uid", UserSessionManager.getInstance().getUserInfo().getId());
        }
        params.put("class_id", classId);
    }

}
