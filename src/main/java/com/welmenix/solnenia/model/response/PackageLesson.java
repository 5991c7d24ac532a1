/*
 * Maps one lesson of a PackageOrder, with OrderLesson's fields except the evaluation flag.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class PackageLesson {
    // 课程id
    @SerializedName("id")
    public String id;

    // 老师名称
    @SerializedName("teacher")
    public String teacher;

    // 课程标题
    @SerializedName("title")
    public String title;

    // 封面
    @SerializedName("photo")
    public String photo;

    // 价格
    @SerializedName("price")
    public float price;
}
