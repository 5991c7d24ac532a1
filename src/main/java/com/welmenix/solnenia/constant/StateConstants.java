package com.welmenix.solnenia.constant;

/**
 * 各种状态对应的常量
 */

public interface StateConstants {

    /**
     * 课程状态 即将开课
     */
    int COURSE_STATUS_COMING = -1;
    /**
     * 课程状态 报名中
     */
    int COURSE_STATUS_BEGINNING = 2;
    /**
     * 课程状态 学习中
     */
    int COURSE_STATUS_STUDYING = 1;

    /**
     * 直播状态 直播
     */
    int LIVE_STATUS_LIVE = 1;
    /**
     * 直播状态 录播
     */
    int LIVE_STATUS_RECORD = 2;

    /**
     * 内容类别
     */
    int CONTENT_CATEGORY_LIVE = 1;
    /**
     * Category codes run from 1 to 3, and NONE is 3, not 0. An int left at 0 therefore matches no
     * category.
     */
    int CONTENT_CATEGORY_VIDEO = 2;
    int CONTENT_CATEGORY_NONE = 3;

    /**
     * 课程信息中的折扣 是否有折扣
     */
    int PRICE_DISCOUNT_NEED = 1;
    int PRICE_DISCOUNT_NONE = 0;
}
