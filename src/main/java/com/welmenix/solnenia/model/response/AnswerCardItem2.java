/*
 * Gson fills one answer-card entry from JSON; status is a boxed Integer, so it stays null when its
 * key is absent, while num, choiceId and type read as 0.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class AnswerCardItem2 {
    @SerializedName("num")
    public int num;

    @SerializedName("choice_id")
    public int choiceId;

    @SerializedName("type")
    public int type;

    @SerializedName("status")
    public Integer status;
}
