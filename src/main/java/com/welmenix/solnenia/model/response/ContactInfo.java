/*
 * Holds app version and contact details read from JSON: two AppVersion entries under the keys
 * Android and Android_u, plus the tel, qq and show strings. Fields are private behind plain
 * getters and setters, but Gson writes them directly by reflection, so parsing never goes through
 * the setters. AppVersion is a static nested class, so it can be created without a ContactInfo
 * instance.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    /**
     * Each of these fields stays null when its key is missing from the response, so callers check
     * before using the returned AppVersion or string.
     */
    @SerializedName("Android")
    private AppVersion android;
    @SerializedName("Android_u")
    private AppVersion androidU;
    @SerializedName("tel")
    private String tel;
    @SerializedName("qq")
    private String qq;
    @SerializedName("show")
    private String show;

    public AppVersion getAndroid() {
        return android;
    }

    public AppVersion getAndroidU() {
        return androidU;
    }

    public String getQq() {
        return qq;
    }

    public String getShow() {
        return show;
    }

    public String getTel() {
        return tel;
    }

    public void setAndroid(AppVersion android) {
        this.android = android;
    }

    public void setAndroidU(AppVersion androidU) {
        this.androidU = androidU;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public static class AppVersion {

        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;
        /**
         * code, mincode and minsdk are plain ints, so each reads as 0 when its key is absent, and
         * that cannot be told apart from a 0 actually sent in the JSON.
         */
        @SerializedName("code")
        private int code;
        @SerializedName("mincode")
        private int mincode;
        @SerializedName("minsdk")
        private int minsdk;

        public int getCode() {
            return code;
        }

        public int getMincode() {
            return mincode;
        }

        public int getMinsdk() {
            return minsdk;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMincode(int mincode) {
            this.mincode = mincode;
        }

        public void setMinsdk(int minsdk) {
            this.minsdk = minsdk;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
