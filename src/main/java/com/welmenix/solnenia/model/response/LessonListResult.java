/*
 * Wraps a list of lessons, each with ids, title, type, score, status and passed values.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonListResult {
    public class LessonItem {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public String courseType;

        @SerializedName("lesson_id")
        public String lessonId;

        /**
         * Boxed Float, so score is null when the JSON has no value for it, unlike status and
         * passed, which default to 0.
         */
        @SerializedName("score")
        public Float score;

        @SerializedName("status")
        public int status;

        @SerializedName("passed")
        public int passed;
    }

    @SerializedName("lessons")
    public ArrayList<LessonItem> lessons;
}
