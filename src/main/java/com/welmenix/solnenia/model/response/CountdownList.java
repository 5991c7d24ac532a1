/*
 * Holds a top-level seconds value and a list of countdown items, each carrying its own id, seconds
 * and title.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountdownList {
    public class CountdownItem {
        @SerializedName("id")
        public int id;

        @SerializedName("seconds")
        public int seconds;

        @SerializedName("title")
        public String title;
    }

    /**
     * Distinct from the per-item seconds inside CountdownItem.
     */
    @SerializedName("seconds")
    public int seconds;

    @SerializedName("list")
    public ArrayList<CountdownItem> list;
}
