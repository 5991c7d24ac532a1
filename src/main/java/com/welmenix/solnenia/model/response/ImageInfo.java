/*
 * Holds one image string read from the img key of a response.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    // 图片
    @SerializedName("img")
    public String img;
}
