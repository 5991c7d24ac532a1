/*
 * Extends LiveCourse with price, try_info, the teacher list and the type info, so Gson fills the
 * inherited fields and these from the same JSON object. TeacherInfo and TypeInfo are static nested
 * Serializable classes that map the teachers and type_info objects.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LessonDetail extends LiveCourse {
    public static class TeacherInfo implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("photo")
        public String photo;
    }

    public static class TypeInfo implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("school_id")
        public String school_id;
    }

    // 价格
    @SerializedName("price")
    public float price;

    @SerializedName("try_info")
    public int tryInfo;

    @SerializedName("teachers")
    public ArrayList<TeacherInfo> teachers;

    @SerializedName("type_info")
    public TypeInfo typeInfo;
}
