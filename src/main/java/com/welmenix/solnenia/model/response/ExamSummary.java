/*
 * An exam entry holding its id, title and the integer e_count value from JSON.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ExamSummary {
    @SerializedName("exam_id")
    public int examId;

    @SerializedName("title")
    public String title;

    @SerializedName("e_count")
    public int eCount;
}
