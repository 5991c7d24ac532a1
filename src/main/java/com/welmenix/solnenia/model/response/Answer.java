/*
 * Holds one exercise's answer state as read by Gson, and can be passed through Java serialization
 * because it is Serializable.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Answer implements Serializable {

    @SerializedName("id")
    public int id;//习题id

    @SerializedName("isIndex")
    public boolean isIndex;//是否是当前显示的index

    @SerializedName("isDone")
    public boolean isDone;//是否已做过

    @SerializedName("user_choice")
    public ArrayList<Object> user_choice;//用户选择的答案

    /**
     * Starts as an empty list, so it stays non-null when the JSON has no myAnswer key; user_choice
     * has no such default.
     */
    @SerializedName("myAnswer")
    public ArrayList<Object> myAnswer = new ArrayList<>();//我的答案

    @SerializedName("answerImag")
    public String answerImag;
}
