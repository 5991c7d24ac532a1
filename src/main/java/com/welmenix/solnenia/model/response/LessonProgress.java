/*
 * Maps lid, photo, title and an int progress from JSON; the lid key lands in lessonId.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class LessonProgress {
    @SerializedName("lid")
    public String lessonId;

    @SerializedName("photo")
    public String photo;

    @SerializedName("title")
    public String title;

    @SerializedName("progress")
    public int progress;
}
