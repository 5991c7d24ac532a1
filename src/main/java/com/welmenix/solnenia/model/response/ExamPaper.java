/*
 * An exam paper with its title, an int eid and the list of Question objects in JSON order,
 * Serializable so it can be passed as a whole.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamPaper implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("list")
    public ArrayList<Question> list;

    @SerializedName("eid")
    public int eid;
}
