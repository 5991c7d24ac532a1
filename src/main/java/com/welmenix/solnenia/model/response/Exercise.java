package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An after-class exercise of a chapter: how many questions it has and how many the user did.
 */
public class Exercise implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    /** The number of questions. */
    @SerializedName("course_number")
    public int courseNumber;

    /** The number of questions done. */
    @SerializedName("exercise_number")
    public int exerciseNumber;

    /** 1 when finished. */
    @SerializedName("state")
    public int state;
}
