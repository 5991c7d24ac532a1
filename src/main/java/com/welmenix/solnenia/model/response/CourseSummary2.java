package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 课程概要
 */
public class CourseSummary2 implements Serializable {

    /**
     * 课程id
     */
    @SerializedName("id")
    public String id;

    /**
     * 图片
     */
    @SerializedName("photo")
    public String photo;

    /**
     * 课程标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 授课老师
     */
    @SerializedName("teacher")
    public String teacher;

    /**
     * 价格
     */
    @SerializedName("price")
    public float price;
}
