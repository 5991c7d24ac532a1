/*
 * Gson body holding a single integer read from the JSON field "counts".
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CountResponse {
    @SerializedName("counts")
    public int counts;
}
