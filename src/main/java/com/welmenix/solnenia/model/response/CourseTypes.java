/*
 * Maps the ctypes array to CourseType entries, each with an id, a title and a school id.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseTypes {
    /**
     * It is static nested, so Gson can build instances without an enclosing CourseTypes.
     */
    public static class CourseType {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("school_id")
        public String schoolId;
    }

    @SerializedName("ctypes")
    public ArrayList<CourseType> ctypes;
}
