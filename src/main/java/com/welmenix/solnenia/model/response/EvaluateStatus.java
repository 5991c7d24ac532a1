/*
 * Reads the single integer evaluate_status from a response into evaluateStatus.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class EvaluateStatus {
    @SerializedName("evaluate_status")
    public int evaluateStatus;
}
