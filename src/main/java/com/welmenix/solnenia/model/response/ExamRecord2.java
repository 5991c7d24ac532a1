/*
 * Maps one exam record from JSON, with exam_id and rid as ids, question counts, score against
 * total, time, a pass flag, and integer category and status codes.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 考试记录返回实体
 */
public class ExamRecord2 implements Serializable {

    @SerializedName("exam_id")
    public int exam_id;

    @SerializedName("exam_all_ques_num")
    public int exam_all_ques_num;

    @SerializedName("title")
    public String title;

    @SerializedName("num")
    public int num;

    /**
     * score and total are both floats, so fractional marks survive parsing.
     */
    @SerializedName("score")
    public float score;

    @SerializedName("total")
    public float total;

    @SerializedName("time")
    public int time;

    @SerializedName("pass")
    public boolean pass;

    @SerializedName("rid")
    public int rid;

    @SerializedName("category")
    public int category;

    @SerializedName("status")
    public int status;
}
