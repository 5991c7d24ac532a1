/*
 * Pairs an int status with a phone string read from JSON.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class PhoneStatus {
    @SerializedName("status")
    public int status;

    @SerializedName("phone")
    public String phone;
}
