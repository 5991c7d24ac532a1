/*
 * Holds a pass value and a list of attempts, each with a record id, float score, int used time and
 * long start time.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamPassRecords implements Serializable {
    public class ExamPassRecord implements Serializable {
        @SerializedName("record_id")
        public int recordId;

        @SerializedName("score")
        public float score;

        @SerializedName("used_time")
        public int usedTime;

        @SerializedName("start_time")
        public long startTime;
    }

    /**
     * Starts as an empty list, and that list remains when the JSON omits the key.
     */
    @SerializedName("list")
    public ArrayList<ExamPassRecord> list = new ArrayList<>();

    @SerializedName("pass")
    public float pass;
}
