/*
 * Gson model of one homework entry: its title, timeline text, homework id and an integer report
 * code. Because it is Serializable, it can be put in a Bundle.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeworkReport implements Serializable {
    @SerializedName("timeline")
    public String timeline;

    @SerializedName("title")
    public String title;

    @SerializedName("report")
    public int report;

    @SerializedName("homework_id")
    public String homework_id;
}
