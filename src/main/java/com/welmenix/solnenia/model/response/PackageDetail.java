/*
 * Maps a course package with its price, market price, purchase status, validity values and lesson
 * list. Each LiveLesson carries its own teachers as LessonTeacher entries, so the data nests three
 * levels deep: package, lessons, teachers. Both nested types are inner classes that are
 * Serializable, like the package itself.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDetail implements Serializable{
    public class LessonTeacher implements Serializable{
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;
    }
    /**
     * live_time is a String and is_living an int, so no date parsing or boolean conversion happens
     * here.
     */
    public class LiveLesson implements Serializable{
        @SerializedName("title")
        public String title;

        // 课程封面
        @SerializedName("photo")
        public String photo;

        // 课程时间
        @SerializedName("live_time")
        public String live_time;

        // 价格
        @SerializedName("price")
        public float price;

        // 是否直播
        @SerializedName("is_living")
        public int is_living;

        // 课程视频标题
        @SerializedName("video_title")
        public String video_title;

        @SerializedName("slid")
        public String slid;

        @SerializedName("cid")
        public String cid;

        // 学习进度
        @SerializedName("study_rate")
        public int study_rate;

        @SerializedName("teachers")
        public ArrayList<LessonTeacher> teachers;
    }
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("price")
    public float price;

    @SerializedName("buy_count")
    public int buy_count;//购买人数

    @SerializedName("limits")
    public int limits;//有效期值

    @SerializedName("day")
    public int day;//有效期

    @SerializedName("photo")
    public String photo;

    @SerializedName("is_buy")
    public int is_buy;//是否购买

    /**
     * count and lesson_count come from separate keys and are not checked against each other or
     * against the size of lessons.
     */
    @SerializedName("count")
    public int count;

    @SerializedName("limits_to_day")
    public int limits_to_day;

    @SerializedName("market_price")
    public float market_price;//市场价格

    @SerializedName("lesson_count")
    public int lesson_count;//课程数量

    @SerializedName("lessons")
    public ArrayList<LiveLesson> lessons;
}
