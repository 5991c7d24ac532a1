/*
 * One entry of a paged course list, with private fields behind getters and setters and a static
 * nested TeacherInfo for each listed teacher. PageResult carries a list of these as its data. Gson
 * sets the fields directly by reflection, so parsing does not go through the setters.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseListItem {
    /**
     * Static, so it can be created without an enclosing CourseListItem instance.
     */
    public static class TeacherInfo {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("photo")
        public String photo;

        /**
         * photo and photoUrl come from separate keys, and either is null when its key is absent.
         */
        @SerializedName("photo_url")
        public String photoUrl;
    }

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private float price;
    @SerializedName("photo")
    private String photo;
    @SerializedName("teacher")
    private String teacher;
    @SerializedName("teachers_info")
    private ArrayList<TeacherInfo> teachersInfo;
    @SerializedName("cid")
    private String cid;
    /**
     * trail is an int and reads as 0 when the key is absent.
     */
    @SerializedName("trail")
    private int trail;

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public float getPrice() {
        return price;
    }

    public String getTeacher() {
        return teacher;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this item.
     */
    public ArrayList<TeacherInfo> getTeachersInfo() {
        return teachersInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getTrail() {
        return trail;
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

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeachersInfo(ArrayList<TeacherInfo> teachersInfo) {
        this.teachersInfo = teachersInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrail(int trail) {
        this.trail = trail;
    }

}
