/*
 * Wraps a single JSON boolean under the key result; an absent key reads as false.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class BooleanResult {
    @SerializedName("result")
    public boolean result;
}
