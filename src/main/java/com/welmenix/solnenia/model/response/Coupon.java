/*
 * Describes one coupon as sent in JSON; it is Serializable so instances can go through Java
 * serialization, and CouponListResult extends it with usability details.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("coupon_code")
    public String coupon_code;

    @SerializedName("value")
    public float value;

    @SerializedName("type_id")
    public int type_id;

    @SerializedName("discount")
    public float discount;

    @SerializedName("reduction")
    public float reduction;

    @SerializedName("condition")
    public float condition;

    /**
     * Both times are longs, so large values fit without int overflow.
     */
    @SerializedName("begin_time")
    public long begin_time;

    @SerializedName("end_time")
    public long end_time;
}
