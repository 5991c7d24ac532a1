/*
 * Maps one chapter with its id, its name and the VideoItem list read from vcvideo.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoChapter {
    @SerializedName("vcid")
    public int chapterId;

    @SerializedName("vcname")
    public String chapterName;

    @SerializedName("vcvideo")
    public ArrayList<VideoItem> videos;
}
