/*
 * A teacher's id, name, head and content text read from JSON, with fields named after their keys.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class TeacherProfile {
    @SerializedName("tid")
    public int tid;

    @SerializedName("tname")
    public String tname;

    @SerializedName("thead")
    public String thead;

    @SerializedName("content")
    public String content;
}
