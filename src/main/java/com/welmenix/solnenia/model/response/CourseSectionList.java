/*
 * Groups course sections into three lists, live lessons, video courses and school lives, each
 * parsed by Gson from its own key. A VideoCourse points to a LastLesson holding an id and a title.
 * All four nested types are non-static inner classes.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseSectionList {
    public class LiveLesson {
        @SerializedName("slid")
        public String liveId;

        @SerializedName("title")
        public String title;

        /**
         * Both times are longs while expireTime is a string, so the two formats need different
         * handling.
         */
        @SerializedName("live_time")
        public long liveTime;

        @SerializedName("end_time")
        public long endTime;

        @SerializedName("live_status")
        public String liveStatus;

        @SerializedName("photo")
        public String photo;

        /**
         * progress is an int and reads as 0 when missing.
         */
        @SerializedName("progress")
        public int progress;

        @SerializedName("current")
        public String current;

        @SerializedName("expiretime")
        public String expireTime;
    }

    public class VideoCourse {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("photo")
        public String photo;

        @SerializedName("progress")
        public int progress;

        @SerializedName("expiretime")
        public String expireTime;

        /**
         * Null when the JSON has no last object.
         */
        @SerializedName("last")
        public LastLesson last;
    }

    /**
     * Carries the same live fields as LiveLesson except progress, current and expireTime.
     */
    public class SchoolLive {
        @SerializedName("slid")
        public String liveId;

        @SerializedName("title")
        public String title;

        @SerializedName("live_time")
        public long liveTime;

        @SerializedName("end_time")
        public long endTime;

        @SerializedName("live_status")
        public String liveStatus;

        @SerializedName("photo")
        public String photo;
    }

    public class LastLesson {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;
    }

    /**
     * Any of the three lists is null when its key is absent, so callers check before iterating.
     */
    @SerializedName("lives")
    public ArrayList<LiveLesson> lives;

    @SerializedName("videos")
    public ArrayList<VideoCourse> videos;

    @SerializedName("school")
    public ArrayList<SchoolLive> school;
}
