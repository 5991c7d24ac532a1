package com.welmenix.solnenia.constant;

/**
 * 学习中心相关常量
 */

public interface StudyConstants {

    /**
     * 考试通过
     */
    int EXAM_PASS = 1;
    /**
     * 考试未通过
     */
    int EXAM_FAIL = 0;

    /**
     * 课程内容类型
     */
    int CONTENT_TYPE_DOCUMENT = 0;
    /**
     * Content types run from 0 to 3 without gaps. An int left at its default 0 reads as a
     * document.
     */
    int CONTENT_TYPE_VIDEO = 1;
    int CONTENT_TYPE_AUDIO = 2;
    int CONTENT_TYPE_EXAM = 3;

    /**
     * 课程进度 完成
     */
    int PROGRESS_COMPLETED = 1;
    /**
     * 课程进度 未完成
     */
    int PROGRESS_UNCOMPLETED = 0;

    /**
     * 考试类型 普通考试
     */
    int EXAM_TYPE_NORMAL = 0;
    /**
     * 考试类型 结课考试
     */
    int EXAM_TYPE_FINISH = 1;

    /**
     * 奖牌不显示
     */
    int MEDAL_DISPLAY_NO = 0;
}
