/*
 * Gson model holding a QQ string and the had_kw value as an int.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class QqBinding {
    @SerializedName("had_kw")
    public int hadKw;
    @SerializedName("qq")
    public String qq;
}
