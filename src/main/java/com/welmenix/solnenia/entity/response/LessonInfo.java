package com.welmenix.solnenia.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * One recommended lesson: its id, its category ("52" is live) and its cover picture.
 */
public class LessonInfo {
    @SerializedName("slid")
    private String slid;

    @SerializedName("cid")
    private String cid;

    @SerializedName("photo")
    private String photo;

    public String getSlid() {
        return slid;
    }

    public String getCid() {
        return cid;
    }

    public String getPhoto() {
        return photo;
    }
}
