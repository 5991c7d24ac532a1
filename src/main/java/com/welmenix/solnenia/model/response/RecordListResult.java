/*
 * A list of records, each with an int id, type text, title, a long date and a score.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecordListResult {
    public class RecordItem {
        @SerializedName("id")
        public int id;

        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("date")
        public long date;

        /**
         * Boxed Float, so a missing or null score stays null instead of reading as 0.
         */
        @SerializedName("score")
        public Float score;
    }

    @SerializedName("list")
    public ArrayList<RecordItem> list;
}
