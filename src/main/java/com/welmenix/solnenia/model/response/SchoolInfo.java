/*
 * Maps a school's id and name from the sid and sname keys.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class SchoolInfo {
    /**
     * 学校id
     */
    @SerializedName("sid")
    public String schoolId;

    /**
     * 学校名称
     */
    @SerializedName("sname")
    public String schoolName;
}
