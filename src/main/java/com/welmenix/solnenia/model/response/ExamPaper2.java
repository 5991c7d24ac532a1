/*
 * Maps an exam paper from JSON: its rid, an integer time, a title and the Question list. Java
 * serialization of the paper also serializes each Question in list.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考试试卷实体
 */
public class ExamPaper2 implements Serializable {
    @SerializedName("rid")
    public int rid;

    @SerializedName("time")
    public int time;

    @SerializedName("title")
    public String title;

    @SerializedName("list")
    public ArrayList<Question> list;
}
