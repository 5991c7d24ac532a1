/*
 * Uses the same sid and sname keys as SubjectInfo, plus an int status, with fields named after the
 * keys.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class SubjectSelection {
    @SerializedName("status")
    public int status;

    @SerializedName("sid")
    public String sid;

    @SerializedName("sname")
    public String sname;
}
