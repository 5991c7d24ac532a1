/*
 * Holds the todayhassigned flag, the signdays list of integers and the signdayno value, all parsed
 * by Gson.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignInInfo {
    @SerializedName("todayhassigned")
    public int todayHasSigned;
    @SerializedName("signdays")
    public ArrayList<Integer> signDays;
    @SerializedName("signdayno")
    public int signDayNo;
}
