/*
 * A question as parsed from JSON, with options, answers, the user's choice and scoring fields;
 * copyFrom overwrites every field of this instance with the values from another Question.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Question implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("vid")
    public int vid;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    /**
     * answer and user_choice are lists of Object, so Gson fills them with whatever JSON types
     * appear: numbers become Double and strings become String.
     */
    @SerializedName("answer")
    public ArrayList<Object> answer;
    @SerializedName("option")
    public ArrayList<String> option;
    @SerializedName("status")
    public Integer status;
    @SerializedName("type")
    public int type;
    @SerializedName("user_choice")
    public ArrayList<Object> user_choice;
    @SerializedName("qNum")
    public Integer qNum;
    @SerializedName("score")
    public Float score;
    @SerializedName("photo")
    public String photo;
    @SerializedName("image")
    public String image;
    @SerializedName("collect_status")
    public int collect_status;
    @SerializedName("ctype_title")
    public String ctype_title;
    @SerializedName("error_id")
    public int error_id;

    /**
     * Copies field references, so the lists end up shared between both questions and a change to
     * one list shows in both. A null q throws NullPointerException.
     */
    public void copyFrom(Question q) {
        id = q.id;
        vid = q.vid;
        title = q.title;
        answer = q.answer;
        content = q.content;
        status = q.status;
        type = q.type;
        option = q.option;
        user_choice = q.user_choice;
        qNum = q.qNum;
        score = q.score;
        photo = q.photo;
        image = q.image;
        collect_status = q.collect_status;
        ctype_title = q.ctype_title;
        error_id = q.error_id;
    }
}
