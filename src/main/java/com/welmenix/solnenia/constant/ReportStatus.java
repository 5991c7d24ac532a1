/*
 * Grades a homework report can carry, from not submitted through fail, pass, normal, good and
 * excellent, plus not yet reviewed. Each grade has an integer code from 0 to 6 and a Chinese
 * label. fromType turns an int code back into a constant.
 */
package com.welmenix.solnenia.constant;

public enum ReportStatus {

    /**
     * 未提交
     */
    REPORT_NOT_SUB(0, "未提交"),

    /**
     * 不及格
     */
    REPORT_FAIL(1, "不及格"),

    /**
     * 及格
     */
    REPORT_PASS(2, "及格"),

    /**
     * 一般
     */
    REPORT_NORMAL(3, "一般"),

    /**
     * 良好
     */
    REPORT_WELL(4, "良好"),

    /**
     * 优秀
     */
    REPORT_EXCELLENT(5, "优秀"),

    /**
     * 未批阅
     */
    REPORT_NOT_CHECK(6, "未批阅")

    ;


    private String name;
    private int type;

    ReportStatus(int type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Compares the code with each constant in turn. Any value outside 0 to 5, such as 6, -1 or 42,
     * falls through to REPORT_NOT_CHECK instead of failing.
     */
    public static ReportStatus fromType(int type){
        if (type == REPORT_NOT_SUB.type){
            return REPORT_NOT_SUB;
        } else if (type == REPORT_FAIL.type){
            return REPORT_FAIL;
        } else if (type == REPORT_PASS.type){
            return REPORT_PASS;
        } else if (type == REPORT_NORMAL.type){
            return REPORT_NORMAL;
        } else if (type == REPORT_WELL.type){
            return REPORT_WELL;
        } else if (type == REPORT_EXCELLENT.type){
            return REPORT_EXCELLENT;
        } else {
            return REPORT_NOT_CHECK;
        }
    }

    public String getLabel() {
        return name;
    }

    public int getType() {
        return type;
    }

}
