/*
 * Holds only the integer status of a query; other JSON keys are skipped.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class StatusQuery {
    @SerializedName("status")
    public int status;
}
