package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Carries just the int status field; unknown keys are ignored when parsing.
 */
public class StatusResponse2 {
    @SerializedName("status")
    public int status;
}
