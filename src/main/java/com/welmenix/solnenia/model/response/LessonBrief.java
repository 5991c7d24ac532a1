package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

// 课程简介
public class LessonBrief {
    // 课程id
    @SerializedName("id")
    public String id;

    // 课程标题
    @SerializedName("title")
    public String title;

    // 价格
    @SerializedName("price")
    public float price;

    // 课程封面
    @SerializedName("photo")
    public String photo;

    // 老师名称
    @SerializedName("teacher")
    public String teacher;
}
