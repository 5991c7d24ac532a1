/*
 * Holds rid, the pass and score floats, a title and a long start time, all read from JSON by Gson.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ExamScore {
    @SerializedName("rid")
    public int rid;

    @SerializedName("pass")
    public float pass;

    @SerializedName("score")
    public float score;

    @SerializedName("title")
    public String title;

    @SerializedName("start_time")
    public long startTime;
}
