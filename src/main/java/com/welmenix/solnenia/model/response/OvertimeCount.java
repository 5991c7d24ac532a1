/*
 * Holds the overtime_count integer from JSON, which is 0 when the key is absent.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class OvertimeCount {
    @SerializedName("overtime_count")
    public int overtimeCount;
}
