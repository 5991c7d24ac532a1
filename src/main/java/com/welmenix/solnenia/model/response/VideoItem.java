/*
 * Holds one video of a chapter in private fields that Gson fills by reflection, with getters and
 * setters for the rest of the code. Times and live status are Strings, while showType and
 * faceChecked are ints and studyRate is a float.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class VideoItem {
    @SerializedName("vid")
    private String vid;

    @SerializedName("title")
    private String title;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("vtime")
    private String vtime;

    @SerializedName("video_polyv_id")
    private String videoPolyvId;

    /**
     * liveTime and liveStatus are raw strings; nothing here parses them into times or states.
     */
    @SerializedName("live_time")
    private String liveTime;

    @SerializedName("live_status")
    private String liveStatus;

    /**
     * showType is an int code, and its values are not defined in this class.
     */
    @SerializedName("show_type")
    private int showType;

    // 学习进度
    @SerializedName("study_rate")
    private float studyRate;

    // 是否已完成人脸识别
    @SerializedName("face_checked")
    private int faceChecked;

    /**
     * Returns the stored face_checked int, which is 0 when the key was absent.
     */
    public int getFaceChecked() {
        return faceChecked;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Returns the float from study_rate unchanged, with no scaling or rounding.
     */
    public float getStudyRate() {
        return studyRate;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public String getVideoPolyvId() {
        return videoPolyvId;
    }

    public String getVtime() {
        return vtime;
    }

    /**
     * The setters only change this object; nothing is sent back to the server.
     */
    public void setFaceChecked(int faceChecked) {
        this.faceChecked = faceChecked;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStudyRate(float studyRate) {
        this.studyRate = studyRate;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideoPolyvId(String videoPolyvId) {
        this.videoPolyvId = videoPolyvId;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }
}
