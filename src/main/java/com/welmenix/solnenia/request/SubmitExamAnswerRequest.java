package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.GsonUtils;

import java.util.ArrayList;

public class SubmitExamAnswerRequest extends ParamsBuilder {

    public int quesId;
    public ArrayList<Object> answers;

    @Override
    protected void addParams() {
        // Without user info, uid and school_id are left out.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            params.put("uid", UserSessionManager.getInstance().getUserInfo().getId());
            params.put("school_id", UserSessionManager.getInstance().getUserInfo().getSchoolId());
        }
        params.put("ques_id", quesId);
        // answers is sent as one JSON string through GsonUtils, and its element types decide the
        // shape.
        params.put("answer", GsonUtils.toJson(answers));
    }

}
