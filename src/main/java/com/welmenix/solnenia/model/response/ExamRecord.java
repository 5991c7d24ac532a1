/*
 * One exam attempt as returned in JSON, with its title, ids, score against total, and several
 * question counters.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamRecord implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("time")
    public int time;
    @SerializedName("total")
    public float total;
    @SerializedName("exam_id")
    public int exam_id;
    @SerializedName("rid")
    public int rid;
    @SerializedName("score")
    public float score;
    @SerializedName("num")
    public int num;
    /**
     * All counters are plain ints that read as 0 when their keys are missing, while score and
     * total are floats.
     */
    @SerializedName("exam_all_ques_num")
    public int exam_all_ques_num;
    @SerializedName("do_num")
    public int do_num;
    @SerializedName("status")
    public int status;
}
