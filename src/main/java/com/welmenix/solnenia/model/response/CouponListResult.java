/*
 * Wraps the coupons list; each UsableCoupon inherits every Coupon field and adds can_use, a reason
 * string, usage info and a cut price.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponListResult implements Serializable {
    /**
     * Non-static inner class, so creating one with new needs an enclosing CouponListResult.
     */
    public class UsableCoupon extends Coupon {
        @SerializedName("can_use")
        public int can_use;

        @SerializedName("cant_use_reason")
        public String cant_use_reason;

        @SerializedName("allowed_use_info")
        public String allowed_use_info;

        @SerializedName("cut_price")
        public float cut_price;
    }

    @SerializedName("coupons")
    public ArrayList<UsableCoupon> coupons;
}
