/*
 * Holds an order id, the should_pay amount as a float, and the lid.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("should_pay")
    public float shouldPay;
    @SerializedName("lid")
    public String lid;
}
