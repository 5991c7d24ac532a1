/*
 * Maps the orders array into OrderItem entries, each a bought course package with its lesson
 * count, timestamps and validity values.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderList implements Serializable {
    /**
     * createdAt and payTime are longs, while limits and day are two separate ints read from
     * different keys.
     */
    public class OrderItem implements Serializable {
        @SerializedName("id")
        public String id;//订单id
        @SerializedName("package_id")
        public int packageId;//课程包id
        @SerializedName("title")
        public String title;//课程包标题
        @SerializedName("photo")
        public String photo;//封面
        @SerializedName("created_at")
        public long createdAt;//创建时间
        @SerializedName("pay_time")
        public long payTime;//支付时间
        @SerializedName("limits")
        public int limits;//有效期值
        @SerializedName("day")
        public int day;//有效期
        @SerializedName("lesson_count")
        public int lessonCount;//课程数量
    }
    @SerializedName("orders")
    public ArrayList<OrderItem> orders;
}
