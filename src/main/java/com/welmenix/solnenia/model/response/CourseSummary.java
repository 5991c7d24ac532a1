/*
 * A Serializable course summary whose three fields, count_exam included, are all strings read from
 * JSON.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseSummary implements Serializable {
    @SerializedName("count_exam")
    public String count_exam;
    @SerializedName("title")
    public String title;
    @SerializedName("lesson_id")
    public String lesson_id;
}
