/*
 * Full details for one course, parsed by Gson: price, purchase count, day limit, specification, a
 * teacher list and face-check settings. Teacher is a non-static inner class holding each teacher's
 * id, name, head and level, read from the tid, tname, thead and tlevel keys.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseDetail {
    public class Teacher {
        @SerializedName("tid")
        public int teacherId;

        @SerializedName("tname")
        public String teacherName;

        @SerializedName("thead")
        public String teacherHead;

        @SerializedName("tlevel")
        public String teacherLevel;
    }

    @SerializedName("lid")
    public String lid;

    @SerializedName("title")
    public String title;

    @SerializedName("photo")
    public String photo;

    @SerializedName("buy_count")
    public int buyCount;

    @SerializedName("price")
    public float price;

    @SerializedName("limits_to_day")
    public int limitsToDay;

    @SerializedName("guige")
    public String specification;

    /**
     * Null when the JSON has no teacher array, so callers check before iterating.
     */
    @SerializedName("teacher")
    public ArrayList<Teacher> teacher;

    @SerializedName("mdUrl")
    public String mdUrl;

    /**
     * needCheckFace and both check_face settings are ints that read as 0 when their keys are
     * absent.
     */
    @SerializedName("need_check_face")
    public int needCheckFace;

    @SerializedName("check_face_time_over")
    public int checkFaceTimeOver;  //监控间隔时间

    @SerializedName("check_face_time_over_percent")
    public int checkFaceTimeOverPercent; //发送人脸识别的比例
}
