/*
 * Carries the same three JSON keys as OrderInfo but with snake_case field names, and is
 * Serializable so it can be passed as one object.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPayInfo implements Serializable {
    @SerializedName("order_id")
    public String order_id;
    @SerializedName("lid")
    public String lid;
    @SerializedName("should_pay")
    public float should_pay;
}
