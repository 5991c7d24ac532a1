/*
 * A video with an id, a cover and a nested path object whose only field reads the android key.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class VideoResource {
    public static class PathInfo {
        @SerializedName("android")
        public String android;
    }

    @SerializedName("id")
    public int id;

    @SerializedName("cover")
    public String cover;

    /**
     * Null when the JSON has no path object, so path.android needs a check first.
     */
    @SerializedName("path")
    public PathInfo path;
}
