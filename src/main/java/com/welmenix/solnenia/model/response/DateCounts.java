/*
 * Maps each key of the JSON dates object to an Integer count; the map is null if dates is absent.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class DateCounts {
    @SerializedName("dates")
    public HashMap<String, Integer> dates;
}
