/*
 * Maps a phone check result: an int status paired with the phone string.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class PhoneVerification {
    // 状态
    @SerializedName("status")
    public int status;

    // 手机号码
    @SerializedName("phone")
    public String phone;
}
