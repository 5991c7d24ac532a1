/*
 * Holds a count and the list of AnswerCardItem2 entries parsed by Gson; answerCard has no default,
 * so it is null when its key is missing.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnswerCardResult {
    @SerializedName("count")
    public int count;

    @SerializedName("answer_card")
    public ArrayList<AnswerCardItem2> answerCard;
}
