/*
 * Carries a class's details as read by Gson: ids, title, contact fields, a photo and the start and
 * end times. Every field is a String, including the times, so any date parsing is left to the code
 * that reads them.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * qq and classQQ come from separate JSON keys and are filled independently of each other.
 */
public class ClassInfo implements Serializable {
    @SerializedName("class_id")
    public String class_id;

    @SerializedName("title")
    public String title;

    @SerializedName("qq")
    public String qq;

    @SerializedName("weixin")
    public String weixin;

    @SerializedName("head_teacher")
    public String head_teacher;

    @SerializedName("photo")
    public String photo;

    @SerializedName("tel")
    public String tel;

    @SerializedName("classQQ")
    public String classQQ;

    @SerializedName("start_time")
    public String start_time;

    @SerializedName("end_time")
    public String end_time;
}
