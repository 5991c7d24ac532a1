/*
 * Fixed integer codes used by views. They cover course detail tabs, author association kinds,
 * title gravity, answer-analysis states, list item view types and certificate validity, plus the
 * 0.0 and 1.0 bounds of a scale.
 */
package com.welmenix.solnenia.constant;

/**
 * 各控件对应的定值
 */

public interface ViewConstants {

    /**
     * 课程详情 成绩
     */
    int CLASS_ARRANGE_SCORE = 1;
    /**
     * 课程详情 证书
     */
    int CLASS_ARRANGE_AWARD = 2;
    /**
     * 课程详情 介绍
     */
    int CLASS_ARRANGE_INTRODUCE = 3;

    /**
     * 关联类型
     */
    int AUTHOR_ASSOCIATION_CLASS = 1;
    int AUTHOR_ASSOCIATION_VIDEO = 2;
    int AUTHOR_ASSOCIATION_AUDIO = 3;
    int AUTHOR_ASSOCIATION_DOC = 4;
    int AUTHOR_ASSOCIATION_TEST = 5;

    /**
     * titleGravity
     */
    int TITLE_GRAVITY_LEFT = 0;
    /**
     * These gravity codes are plain ints from 0 to 3, not android.view.Gravity flags, so they must
     * be mapped before they are applied to a view.
     */
    int TITLE_GRAVITY_RIGHT = 1;
    int TITLE_GRAVITY_CENTER = 2;
    int TITLE_GRAVITY_CENTER_HORIZONTAL = 3;

    double SCALE_MAX = 1.0;
    double SCALE_MIN = 0.0;

    /**
     * 试题解析 的 未选中、选中、提示
     */
    int PARSE_STATUS_UNSELECTED = 0;
    int PARSE_STATUS_SELECTED = 1;
    int PARSE_STATUS_HINT = 2;

    /**
     * 视图类型
     */
    int ITEM_VIEW_TYPE_PROFILE_ITEM = 0;
    int ITEM_VIEW_TYPE_DIRECT_ITEM = 1;
    int ITEM_VIEW_TYPE_ITEM_LINE = 2;
    int ITEM_VIEW_TYPE_ITEM_LINE_BOTTOM_LINE = 3;

    /**
     * 证书在有效期内
     */
    int CERTIFICATE_VALID = 1;
    /**
     * 证书过期
     */
    int CERTIFICATE_EXPIRED = 0;
}
