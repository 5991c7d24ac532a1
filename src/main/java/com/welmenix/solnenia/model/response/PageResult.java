/*
 * One page of CourseListItem entries, together with the page number, page size and total count as
 * sent in the JSON.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageResult {
    @SerializedName("page")
    public int page;

    @SerializedName("pagesize")
    public int pageSize;

    @SerializedName("count")
    public int count;

    @SerializedName("data")
    public ArrayList<CourseListItem> data;
}
