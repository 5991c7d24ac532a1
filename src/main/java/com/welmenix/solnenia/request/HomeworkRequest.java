/*
 * Sends a homework id, adding the session user's id as uid when user info exists.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class HomeworkRequest extends ParamsBuilder {

    public String homeworkId;

    @Override
    protected void addParams() {
        // getUserInfo() is called again inside the branch, so it must still return user info
        // between the check and the read.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            params.put("uid", UserSessionManager.getInstance().getUserInfo().getId());
        }
        params.put("homework_id", homeworkId);
    }

}
