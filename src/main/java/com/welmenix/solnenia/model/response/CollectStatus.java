/*
 * Single flag from the JSON key collected; it reads as false when the key is absent.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CollectStatus {
    @SerializedName("collected")
    public boolean collected;
}
