/*
 * Maps exercise statistics. The counts are ints, but rate arrives as a String, so any numeric use
 * of it needs parsing first.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ExerciseStats {

    /**
     * 已做题总数
     */
    @SerializedName("count_ques")
    public int questionCount;

    /**
     * 正确率
     */
    @SerializedName("rate")
    public String rate;

    /**
     * 错误题数
     */
    @SerializedName("error_ques")
    public int errorCount;

}
