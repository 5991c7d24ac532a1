package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.google.gson.annotations.SerializedName;
import com.solnenia.commonutil.GsonUtils;

import java.util.ArrayList;

/**
 * Sends lid, vid and eid, plus the answers list turned into one JSON string under submit_answer.
 */
public class SubmitAnswerRequest extends ParamsBuilder {

    public String lid;
    public int vid;
    public int eid;
    public ArrayList<AnswerItem> answers;

    @Override
    protected void addParams() {
        params.put("vid", vid);
        params.put("eid", eid);
        params.put("lid", lid);
        // GsonUtils turns the whole list into a single string value, so the server receives one
        // JSON array rather than separate fields.
        params.put("submit_answer", GsonUtils.toJson(answers));
    }

    /**
     * Each item serializes as an object with the keys choice_id, type and user_choice, for example
     * {"choice_id":3,"type":1,"user_choice":[...]}.
     */
    public static class AnswerItem {

        @SerializedName("choice_id")
        public int choiceId;

        @SerializedName("type")
        public int type;

        @SerializedName("user_choice")
        public ArrayList<Object> userChoice;

    }

}
