/*
 * Groups the live courses of one day. livedate stays a String, so parsing the date is left to the
 * caller.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveDaySchedule implements Serializable {
    // 排课日期
    @SerializedName("livedate")
    public String livedate;

    // 排课列表
    @SerializedName("livelist")
    public ArrayList<LiveCourse> livelist;
}
