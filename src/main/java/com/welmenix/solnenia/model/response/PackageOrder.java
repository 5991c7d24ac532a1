/*
 * Maps a package order with the totals from pro_sum and z_price. These totals are read as sent and
 * not recomputed from lessonDetail.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackageOrder {
    // 订单id
    @SerializedName("id")
    public String id;

    // 下单时间
    @SerializedName("timeline")
    public long timeline;

    // 商品总数
    @SerializedName("pro_sum")
    public int productCount;

    // 订单总价
    @SerializedName("z_price")
    public float totalPrice;

    // 订单状态
    @SerializedName("order_zt")
    public int orderStatus;

    @SerializedName("lesson_detail")
    public ArrayList<PackageLesson> lessonDetail;
}
