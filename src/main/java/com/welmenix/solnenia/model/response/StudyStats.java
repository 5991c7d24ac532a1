/*
 * Gson model of a learner's cumulative study totals, each stored as an int: total time, number of
 * courses and category certificates earned.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 学习统计实体
 */
public class StudyStats implements Serializable {
    @SerializedName("time")
    public int time;//累计学习时间
    @SerializedName("num")
    public int num;//累计学习课程
    @SerializedName("category")
    public int category;//累计获得类别认证证书
}
