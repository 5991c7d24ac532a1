/*
 * Maps one lesson within an order. isEvaluation is an int read from is_evaluation, and this class
 * does not define which values mean evaluated.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class OrderLesson {
    // 课程id
    @SerializedName("id")
    public String id;

    // 教师名称
    @SerializedName("teacher")
    public String teacher;

    // 课程名称
    @SerializedName("title")
    public String title;

    // 课程封面
    @SerializedName("photo")
    public String photo;

    // 课程价格
    @SerializedName("price")
    public float price;

    // 是否评价
    @SerializedName("is_evaluation")
    public int isEvaluation;
}
