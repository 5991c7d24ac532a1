/*
 * Wraps the JSON list of ClassInfo entries; the field is null when list is missing.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectionResult {
    @SerializedName("list")
    public ArrayList<ClassInfo> list;
}
