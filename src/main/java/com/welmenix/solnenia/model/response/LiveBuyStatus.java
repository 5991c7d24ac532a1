/*
 * isbuy arrives as an int, while islive is kept as a String.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class LiveBuyStatus {
    @SerializedName("isbuy")
    public int isBuy;

    @SerializedName("islive")
    public String isLive;
}
