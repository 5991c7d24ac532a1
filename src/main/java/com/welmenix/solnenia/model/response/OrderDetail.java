/*
 * Maps an order's detail: id, status, prices, points, the coupon used and its lessons. price and
 * needPrice are separate floats, so the payable amount is taken from the server and not computed
 * here.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 订单详情返回实体
 */
public class OrderDetail {

    /**
     * 订单号
     */
    @SerializedName("order_id")
    public String orderId;

    /**
     * 订单状态
     */
    @SerializedName("order_zt")
    public int orderStatus;

    /**
     * 订单价格
     */
    @SerializedName("price")
    public float price;

    /**
     * 应付价格
     */
    @SerializedName("need_price")
    public float needPrice;

    @SerializedName("timeline")
    public long timeline;//下单时间 时间戳

    /**
     * 积分
     */
    @SerializedName("jifen")
    public int points;

    /**
     * 使用的优惠券id
     */
    @SerializedName("coupon_id")
    public int couponId;

    /**
     * 使用的优惠券详情
     */
    @SerializedName("coupon")
    public Coupon coupon;

    /**
     * Starts as an empty list, so it stays non-null when lesson_detail is missing.
     */
    @SerializedName("lesson_detail")
    public ArrayList<OrderLesson> lessonDetail = new ArrayList<>();


}
