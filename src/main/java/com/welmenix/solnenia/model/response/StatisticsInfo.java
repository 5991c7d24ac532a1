/*
 * Pairs an int sum with a list of CourseInfo entries behind getters and setters, which Gson
 * bypasses by writing the fields directly.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsInfo {
    @SerializedName("sum")
    private int sum;
    @SerializedName("datainfo")
    private List<CourseInfo> datainfo;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<CourseInfo> getDatainfo() {
        return datainfo;
    }

    public int getSum() {
        return sum;
    }

    public void setDatainfo(List<CourseInfo> datainfo) {
        this.datainfo = datainfo;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
