/*
 * Maps sid and sname into subjectId and subjectName, both kept as strings.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class SubjectInfo {
    @SerializedName("sid")
    public String subjectId;

    @SerializedName("sname")
    public String subjectName;
}
