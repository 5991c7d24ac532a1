/*
 * A live course entry read from JSON, Serializable so it can be passed as a whole.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCourse implements Serializable {
    @SerializedName("slid")
    public String liveId;

    @SerializedName("title")
    public String title;

    @SerializedName("teacher")
    public String teacher;

    @SerializedName("photo")
    public String photo;

    /**
     * liveTime is a String here, while timeStart and timeEnd below are longs, so the two time
     * formats are handled differently.
     */
    @SerializedName("live_time")
    public String liveTime;

    @SerializedName("current")
    public String current;

    @SerializedName("live_status")
    public String liveStatus;

    /**
     * progress and studyRate are ints and default to 0 when absent.
     */
    @SerializedName("progress")
    public int progress;

    @SerializedName("study_rate")
    public int studyRate;

    @SerializedName("expiretime")
    public String expireTime;

    @SerializedName("cid")
    public String categoryId;

    @SerializedName("time_start")
    public long timeStart;

    @SerializedName("time_end")
    public long timeEnd;

    @SerializedName("video_title")
    public String videoTitle;
}
