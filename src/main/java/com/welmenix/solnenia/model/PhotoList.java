package com.welmenix.solnenia.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What an image upload answers: the addresses of the uploaded pictures.
 */
public class PhotoList {
    /** The addresses joined by commas. */
    @SerializedName("photo")
    private String photoUrl;
    @SerializedName("photos")
    private List<String> photoUrls = new ArrayList<>();

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<String> getPhotoUrls() {
        return photoUrls == null ? new ArrayList<String>() : photoUrls;
    }
}
