/*
 * Wraps a CourseItem under info together with a separate top-level id; the two ids come from
 * different JSON keys, and nothing keeps them in step.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CourseResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("info")
    private CourseItem info;

    public String getId() {
        return id;
    }

    public CourseItem getInfo() {
        return info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(CourseItem info) {
        this.info = info;
    }
}
