/*
 * Sends exam_id, preceded by the session user's uid and school_id when a user is present.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExamRequest extends ParamsBuilder {

    public int examId;

    @Override
    protected void addParams() {
        // With no session user, the identity keys are skipped and only exam_id is put, so the
        // request is still built without throwing.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            params.put("uid", UserSessionManager.getInstance().getUserInfo().getId());
            params.put("school_id", UserSessionManager.getInstance().getUserInfo().getSchoolId());
        }
        params.put("exam_id", examId);
    }

}
