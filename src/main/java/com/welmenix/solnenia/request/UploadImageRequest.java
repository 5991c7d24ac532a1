/*
 * Sends an image string with its type, the lesson and video ids it belongs to, and an int check
 * type.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class UploadImageRequest extends ParamsBuilder {

    /**
     * These constants name the two imgType values, but addParams sends imgType unchecked, whatever
     * it holds.
     */
    public static final String IMG_TYPE_BASE64 = "BASE64";
    public static final String IMG_TYPE_URL = "URL";

    public String img;
    public String imgType;
    public String lessonId;
    public String videoId;
    public int checkType;

    @Override
    protected void addParams() {
        params.put("img", img);
        params.put("img_type", imgType);
        params.put("lesson_id", lessonId);
        params.put("video_id", videoId);
        params.put("check_type", checkType);
    }

}
