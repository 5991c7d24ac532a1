/*
 * Unwraps a lessons array into LiveCourse objects, with no paging data.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonsWrapper {
    @SerializedName("lessons")
    public ArrayList<LiveCourse> lessons;
}
