/*
 * Holds a uid, the jifen total, a trans_rate and a list of CourseSummary2 lesson details, and is
 * Serializable as a whole.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserScore implements Serializable {
    @SerializedName("uid")
    public String uid;
    @SerializedName("jifen")
    public long jifen;
    @SerializedName("trans_rate")
    public float trans_rate;
    /**
     * Starts as an empty list, which is kept when the key is absent.
     */
    @SerializedName("lesson_detail")
    public ArrayList<CourseSummary2> lesson_detail = new ArrayList<>();
}
