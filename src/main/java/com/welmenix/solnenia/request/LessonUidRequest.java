/*
 * Sends a lesson id, plus the session user's id and school id when user info is available.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonUidRequest extends ParamsBuilder {

    public String lessonId;

    @Override
    protected void addParams() {
        // uid and school_id are added or omitted together, depending only on whether getUserInfo()
        // returns user info.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            params.put("uid", UserSessionManager.getInstance().getUserInfo().getId());
            params.put("school_id", UserSessionManager.getInstance().getUserInfo().getSchoolId());
        }
        params.put("lesson_id", lessonId);
    }

}
