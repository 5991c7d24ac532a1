package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of lessons found by a search.
 */
public class CourseSearchResult {
    @SerializedName("list")
    public ArrayList<CourseListItem> list = new ArrayList<>();
}
