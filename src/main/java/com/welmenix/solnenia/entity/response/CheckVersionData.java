package com.welmenix.solnenia.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the version check. Only the "Android_u" part is read; it is null when the key is
 * missing.
 */
public class CheckVersionData {
    @SerializedName("Android_u")
    private AndroidBean androidU;

    public AndroidBean getAndroidU() {
        return androidU;
    }

    /**
     * The newest version: its code, the lowest code that may still run without updating, and the
     * download address. The codes read 0 when absent.
     */
    public static class AndroidBean {
        @SerializedName("code")
        public int code;
        @SerializedName("mincode")
        public int mincode;
        @SerializedName("url")
        public String url;
    }
}
