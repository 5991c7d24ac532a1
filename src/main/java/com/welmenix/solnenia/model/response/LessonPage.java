/*
 * Holds a page of LessonDetail items. LessonPageResult uses the same keys but holds LiveCourse
 * items, and LessonPaging uses counts and limit instead.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonPage {
    // 课程总数
    @SerializedName("count")
    public int count;

    // 页码
    @SerializedName("page")
    public int page;

    // 每页显示条数
    @SerializedName("pagesize")
    public int pageSize;

    @SerializedName("data")
    public ArrayList<LessonDetail> data;
}
