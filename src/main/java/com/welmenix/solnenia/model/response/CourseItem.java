/*
 * Holds one course item read from JSON, with private fields behind plain getters and setters. Gson
 * writes the fields directly by reflection, so it does not go through the setters when parsing.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CourseItem {
    @SerializedName("id")
    private String id;

    @SerializedName("lid")
    private String lid;

    @SerializedName("photo")
    private String photo;

    @SerializedName("teacher")
    private String teacher;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getLid() {
        return lid;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters only change this object in memory; nothing here sends the value back.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
