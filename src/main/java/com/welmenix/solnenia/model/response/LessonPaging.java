/*
 * A paged lesson list whose keys differ from LessonPage: counts, limit and total_page, with the
 * items under lessons as LiveCourse.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonPaging {
    // 课程总数
    @SerializedName("counts")
    public int counts;

    // 页码
    @SerializedName("page")
    public int page;

    // 每页显示条数
    @SerializedName("limit")
    public int limit;

    // 总页数
    @SerializedName("total_page")
    public int totalPage;

    @SerializedName("lessons")
    public ArrayList<LiveCourse> lessons;

}
