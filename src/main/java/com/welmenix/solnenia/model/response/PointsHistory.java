/*
 * Maps a page of the points history. The jifen key appears both at the top level and in each
 * PointsRecord, and each one maps to a field named points.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PointsHistory {
    @SerializedName("jifen")
    public int points;
    @SerializedName("total")
    public int total;
    @SerializedName("page")
    public int page;
    @SerializedName("list")
    public ArrayList<PointsRecord> records;
    public class PointsRecord{
        @SerializedName("id")
        public int id;//积分历史id
        @SerializedName("title")
        public String title;//标题
        @SerializedName("jifen")
        public int points;//积分
        @SerializedName("timeline")
        public long timeline;//时间戳
    }
}
