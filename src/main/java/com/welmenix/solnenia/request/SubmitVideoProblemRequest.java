/*
 * Sends feedback tied to a lesson: a title, content, pictures, client details and a timestamp,
 * with optional video and line ids.
 */
package com.welmenix.solnenia.request;

import android.text.TextUtils;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * 提交课程反馈
 */

public class SubmitVideoProblemRequest extends ParamsBuilder {

    public String lessonId;
    public String videoId;
    public String lineId;
    public String title;
    public String content;
    public String pictures;
    public String platform;
    public String webEnvironment;
    public String appVersion;
    public String phoneModel;
    public String rom;

    public long timestamp;

    @Override
    protected void addParams() {
        params.put("lesson_id", lessonId);
        // video_id and line_id are left out when they are null or empty, while every other key is
        // always put, even when its value is null.
        if (!TextUtils.isEmpty(videoId))
            params.put("video_id", videoId);
        if (!TextUtils.isEmpty(lineId))
            params.put("line_id", lineId);
        params.put("title", title);
        params.put("content", content);
        params.put("pictures", pictures);
        params.put("web_environment", webEnvironment);
        params.put("app_version", appVersion);
        params.put("platform", platform);
        params.put("phone_model", phoneModel);
        params.put("rom", rom);
        // timestamp is a long that defaults to 0 if the caller never sets it.
        params.put("timestamp", timestamp);
    }

}
