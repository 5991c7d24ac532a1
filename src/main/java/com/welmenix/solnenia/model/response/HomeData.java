/*
 * Maps the home screen payload from one JSON object: banners, a marquee string, live lessons,
 * packages, teachers, the last lesson learned and two lesson counts. The static nested classes
 * mirror the nested JSON objects. LivePage, PackagePage and TeacherPage share the same count, page
 * and pagesize shape and differ only in the element type of data. ScheduledLesson and LastLearn
 * both embed a LessonDetail. Keys missing from the JSON leave object and list fields null and int
 * fields zero.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeData {

    /**
     * One scheduled lesson. timeStart and timeEnd are read as long numbers, while audit, isDel and
     * vtime stay strings.
     */
    public static class ScheduledLesson {
        @SerializedName("id")
        public String id;

        @SerializedName("lid")
        public String lid;

        @SerializedName("title")
        public String title;

        @SerializedName("time_start")
        public long timeStart;

        @SerializedName("time_end")
        public long timeEnd;

        @SerializedName("video")
        public String video;

        @SerializedName("audit")
        public String audit;

        @SerializedName("is_del")
        public String isDel;

        @SerializedName("vtime")
        public String vtime;

        @SerializedName("lesson")
        public LessonDetail lesson;

        /**
         * A boxed Boolean, so it is null when the key is absent, unlike a primitive boolean.
         */
        @SerializedName("today")
        public Boolean today;
    }

    public static class LivePage {
        @SerializedName("count")
        public int count;

        @SerializedName("page")
        public int page;

        /**
         * pageSize comes from the pagesize key; PackagePage and TeacherPage use the same mapping.
         */
        @SerializedName("pagesize")
        public int pageSize;

        @SerializedName("data")
        public ArrayList<ScheduledLesson> data;
    }

    /**
     * today and histories are paged, while school is a plain list with no paging fields.
     */
    public static class LiveOverview {
        @SerializedName("today")
        public LivePage today;

        @SerializedName("histories")
        public LivePage histories;

        @SerializedName("school")
        public ArrayList<ScheduledLesson> school;
    }

    public static class PackagePage {
        @SerializedName("count")
        public int count;

        @SerializedName("page")
        public int page;

        @SerializedName("pagesize")
        public int pageSize;

        @SerializedName("data")
        public ArrayList<PackageDetail> data;
    }

    public static class Teacher {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("photo")
        public String photo;
    }

    public static class TeacherPage {
        @SerializedName("count")
        public int count;

        @SerializedName("page")
        public int page;

        @SerializedName("pagesize")
        public int pageSize;

        @SerializedName("data")
        public ArrayList<Teacher> data;
    }

    /**
     * The last learning record. playerStay, playerAll and playerPercent are ints read as sent, so
     * the percentage arrives whole and is not computed from the other two here.
     */
    public static class LastLearn {
        @SerializedName("id")
        public String id;

        @SerializedName("uid")
        public String uid;

        @SerializedName("lid")
        public String lid;

        @SerializedName("timeline")
        public long timeline;

        @SerializedName("vid")
        public String vid;

        @SerializedName("date")
        public String date;

        @SerializedName("title")
        public String title;

        @SerializedName("lesson")
        public LessonDetail lesson;

        @SerializedName("player_stay")
        public int playerStay;

        @SerializedName("player_all")
        public int playerAll;

        @SerializedName("player_percent")
        public int playerPercent;
    }

    @SerializedName("banners")
    public ArrayList<VideoResource> banners;

    @SerializedName("marquee")
    public String marquee;

    @SerializedName("lives")
    public LiveOverview lives;

    @SerializedName("packages")
    public PackagePage packages;

    @SerializedName("teachers")
    public TeacherPage teachers;

    @SerializedName("last_learn")
    public LastLearn lastLearn;

    @SerializedName("user_lesson_count")
    public int userLessonCount;

    @SerializedName("week_lesson_count")
    public int weekLessonCount;
}
