/*
 * Sends rid and submit_answer, where the Answer objects supply the JSON field names through their
 * SerializedName annotations.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.google.gson.annotations.SerializedName;
import com.solnenia.commonutil.GsonUtils;

import java.util.ArrayList;

public class SubmitAnswersRequest extends ParamsBuilder {

    public int rid;

    public ArrayList<Answer> answers;

    @Override
    protected void addParams() {
        params.put("rid", rid);
        // Answers go out as one string from GsonUtils.toJson rather than as separate params.
        params.put("submit_answer", GsonUtils.toJson(answers));
    }

    /**
     * Each field's SerializedName sets its JSON key, so userChoice appears as user_choice;
     * renaming the Java field does not change the output.
     */
    public static class Answer {

        @SerializedName("id")
        public int id;

        /**
         * userChoice is a list of Object, so Gson serializes each choice by its runtime type.
         */
        @SerializedName("user_choice")
        public ArrayList<Object> userChoice;

        @SerializedName("type")
        public int type;

        @SerializedName("image")
        public String image;

        @SerializedName("score")
        public float score;

    }

}
