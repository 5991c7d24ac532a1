/*
 * Wraps the coupons array of a response; each element is a UserCoupon, which adds use status, get
 * and use times and allowed_use_info to the Coupon fields.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 领取的优惠券列表实体类
 */
public class CouponList {

    /**
     * Gson fills the inherited Coupon fields and these four from the same JSON object.
     */
    public class UserCoupon extends Coupon {
        /**
         * 优惠券是否使用
         */
        @SerializedName("is_used")
        public int is_used;

        /**
         * 优惠券获取时间（时间戳）
         */
        @SerializedName("get_time")
        public long get_time;

        /**
         * 优惠券使用时间（时间戳）
         */
        @SerializedName("use_time")
        public long use_time;

        @SerializedName("allowed_use_info")
        public String allowed_use_info;

    }

    @SerializedName("coupons")
    public ArrayList<UserCoupon> coupons;
}
