package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

/*
 {
 "todayhassigned": 1,
 "hasmsg": 1,
 "todayhaslive": 1,
 "live_marquee": 1,
 "record_marquee": 1
 }
 */
public class RedDotStatus {
    /**
     * 今日是否有签到
     */
    @SerializedName("todayhassigned")
    public int todayHasSigned;

    /**
     * 今日是否有直播
     */
    @SerializedName("todayhaslive")
    public int todayHasLive;

    /**
     * 是否有消息
     */
    @SerializedName("hasmsg")
    public int hasMsg;

    /**
     * 直播板块是否有跑马灯
     */
    @SerializedName("live_marquee")
    public int liveMarquee;

    /**
     * 录播板块是否有跑马灯
     */
    @SerializedName("record_marquee")
    public int recordMarquee;
}
