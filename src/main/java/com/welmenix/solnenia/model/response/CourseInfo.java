/*
 * A course record with private fields, getters and setters; every field, price included, is a
 * String, so any numeric handling is left to callers. Gson fills the fields by reflection, and
 * StatisticsInfo holds a list of these.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CourseInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Unlike CourseListItem, price here is text, so a JSON number arrives as its string form
     * rather than a float.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("photo")
    private String photo;
    @SerializedName("teacher")
    private String teacher;
    @SerializedName("cid")
    private String cid;

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
