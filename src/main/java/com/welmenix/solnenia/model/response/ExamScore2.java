/*
 * Maps an exam result from JSON. show_score is only a flag carried beside score and rank, and list
 * starts as an empty ArrayList so it stays non-null when the key is missing.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考试成绩实体类
 */
public class ExamScore2 implements Serializable {

    /**
     * 是否显示成绩
     */
    @SerializedName("show_score")
    public boolean show_score;

    /**
     * 考试名称
     */
    @SerializedName("title")
    public String title;

    /**
     * 题数
     */
    @SerializedName("num")
    public int num;

    /**
     * 总分
     */
    @SerializedName("total")
    public float total;

    /**
     * 得分
     */
    @SerializedName("score")
    public float score;
    /**
     * 排名
     */
    @SerializedName("rank")
    public int rank;

    /**
     * user_time is a plain int, and this class fixes no unit for it.
     */
    @SerializedName("user_time")
    public int user_time;

    /**
     * 题目
     */
    @SerializedName("list")
    public ArrayList<Question> list = new ArrayList<>();

}
