package com.welmenix.solnenia.constant;

/**
 * 学习中心内容状态 直播 视频 未开课
 */
public enum ContentState {

    /**
     * 未开课
     */
    STATUS_NONE,
    /**
     * 直播
     */
    STATUS_LIVE,
    /**
     * 视频
     */
    STATUS_VIDEO
}
