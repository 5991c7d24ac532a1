/*
 * Holds the status integer from JSON; it is 0 when the key is absent.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("status")
    public int status;
}
