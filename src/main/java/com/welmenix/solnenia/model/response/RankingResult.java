/*
 * A ranking list with a pass value; each item holds a user name and id, a score and a used time.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RankingResult {
    public class RankingItem {
        @SerializedName("uname")
        public String uname;

        @SerializedName("uid")
        public int uid;

        @SerializedName("score")
        public float score;

        @SerializedName("used_time")
        public int usedTime;
    }

    /**
     * Starts empty, and stays empty when the JSON has no list key.
     */
    @SerializedName("list")
    public ArrayList<RankingItem> list = new ArrayList<>();

    @SerializedName("pass")
    public float pass;
}
