/*
 * A compact course entry read from JSON, with string ids, title, photo, teacher and a float price.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CourseBrief {
    @SerializedName("id")
    public String id;

    @SerializedName("lid")
    public String lid;

    @SerializedName("title")
    public String title;

    @SerializedName("photo")
    public String photo;

    @SerializedName("teacher")
    public String teacher;

    @SerializedName("price")
    public float price;

    /**
     * Both check flags start false and also map to the JSON keys isBuyCheck and isDelCheck, so
     * Gson writes them out when this object is serialized.
     */
    @SerializedName("isBuyCheck")
    public boolean buyChecked = false;

    @SerializedName("isDelCheck")
    public boolean delChecked = false;
}
